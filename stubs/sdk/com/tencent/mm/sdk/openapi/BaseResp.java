// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.BaseResp: a response that WeChat
// hands back to the app. The app only passes it around, and nothing here ever creates one, because
// there is no WeChat on this machine. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
}
