/*
 * Stores arbitrary objects in a private SharedPreferences file named "base64" by Java-serializing
 * them and Base64-encoding the bytes, and reverses that on read. The static save and read methods
 * rely on a static Context that only the constructor sets, so getInstance must run before either;
 * until then saving does nothing and reading returns null.
 */
package com.velvolor.app.yixiang.cash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.velvolor.app.yixiang.utils.MyLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.codec.binary.Base64;

public class SaveCashManager {

	private static SaveCashManager instance = null;
	/**
	 * Shared by the static methods; every constructor call overwrites it, but getInstance
	 * constructs only once, so contexts passed to later getInstance calls are ignored.
	 */
	private static Context context;

	public SaveCashManager(Context contexts) {
		context = contexts;
	}

	public synchronized static SaveCashManager getInstance(Context contexts) {
		if (instance == null) {
			instance = new SaveCashManager(contexts);
		}
		return instance;
	}

	/**
	 * obj must be serializable; otherwise writeObject throws an IOException, which is logged, and
	 * nothing is stored. An existing value under the same key is replaced.
	 */
	public static void saveObject(String key, Object obj) {
		if (context != null) {
			SharedPreferences preferences = context.getSharedPreferences(
					"base64", Context.MODE_PRIVATE);
			// 创建字节输出流
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				// 创建对象输出流，并封装字节流
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				// 将对象写入字节流
				oos.writeObject(obj);
				// 将字节流编码成base64的字符窜
				String productBase64 = new String(Base64.encodeBase64(baos
						.toByteArray()));
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(key, productBase64);
				// apply updates the in-memory preferences at once and writes to disk
				// asynchronously.
				editor.apply();
				Log.i("ok", "存储成功");
			} catch (IOException e) {
				// 写入失败时记录日志
				Log.e("SaveCashManager", "存储失败: " + key, e);
			}
		}
	}

	// 读取对象
	public static Object readObject(String key) {
		// Stays null if the context is unset, the key is missing or empty, or decoding or
		// deserialization fails; callers cast the result to the stored type.
		Object obj = null;
		if (context == null) {
			MyLog.d("==========context==========" + context);
		} else {
			SharedPreferences preferences = context.getSharedPreferences(
					"base64", Context.MODE_PRIVATE);
			String productBase64 = preferences.getString(key, "");
			// 读取字节
			if (TextUtils.isEmpty(productBase64)) {
				MyLog.d("========productBase64============" + productBase64);
			} else {
				byte[] base64 = Base64.decodeBase64(productBase64.getBytes());
				// 封装到字节流
				ByteArrayInputStream bais = new ByteArrayInputStream(base64);
				try {
					// 再次封装
					ObjectInputStream bis = new ObjectInputStream(bais);
					try {
						// 读取对象
						obj = bis.readObject();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return obj;
	}
}
