/*
 * Declares a class with no fields, methods or constructors.
 */
package com.velvolor.app.yixiang.ui.adapters;

class TimeLineAdapter$1 {
}
