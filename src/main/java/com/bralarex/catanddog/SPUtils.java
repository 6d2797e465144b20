/*
 * Static getters and setters that keep app settings in two private SharedPreferences files, the
 * one named by DB and one named "pintu". Each method opens its file by name on every call. Each
 * setter writes one key through an Editor and commits it. Each getter returns a fixed default when
 * its key was never written. A getter and its setter share the same file and key string, and no
 * two pairs share a key, so a saved value is read back only by its pair.
 */
package com.bralarex.catanddog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SPUtils {
	/**
	 * Name of the main preferences file; the key constants below belong to it, while the pintu
	 * methods use literal keys.
	 */
	private static final String DB = "zijian";
	private static final String IS_MUSIC_OPEN = "isMusicOpen";
	private static final String IS_SHARE_OPEN = "isShareOpen";
	private static final String MUSIC_PATH = "music_path";
	private static final String PIC_PATH = "pic_path";
	private static final String IS_SELF = "isSelf";
	private static final String IS_WORD_OR_PIC = "isWordOrPic";
	private static final String SAVE_WORD = "save_word";
	private static final String MUSIC_NUM = "music_num";
	// 拼图
	// 是否第一次打开应用
	public static int getFirst(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("pintu",
				Context.MODE_PRIVATE);
		// Returns 0 until saveFist has stored a value.
		int first = preferences.getInt("first", 0);
		return first;
	}

	public static void saveFist(Context context, int first) {
		SharedPreferences preferences = context.getSharedPreferences("pintu",
				Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putInt("first", first); 
		// commit writes synchronously and returns whether it succeeded; no setter in this class
		// checks that result.
		editor.commit();
	}


	// 主要存储
	// 转换器音乐是否开启
	public static boolean getMusicIsOpen(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Defaults to true, so music counts as open until a value is saved.
		boolean ismusicopen = SP.getBoolean(IS_MUSIC_OPEN, true);
		return ismusicopen;
	}

	public static void setMusicIsOpen(Context context, boolean bl) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putBoolean(IS_MUSIC_OPEN, bl);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}

	public static int getMuiscNum(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Returns 9 when no number has been saved.
		int num = SP.getInt(MUSIC_NUM, 9);
		return num;
	}

	public static void setMuiscNum(Context context, int num) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putInt(MUSIC_NUM, num);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}  
	
	
	// 分享
	public static boolean getShareIsOpen(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Separate from the share flag that saveShare keeps in the pintu file; FunListActivity
		// reads that other flag.
		boolean isshareopen = SP.getBoolean(IS_SHARE_OPEN, false);
		return isshareopen;
	}

	public static void setShareIsOpen(Context context, boolean bl) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putBoolean(IS_SHARE_OPEN, bl);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}

	// 转换器音乐路径
	public static String getMusicPath(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Returns null when no path has been saved, so callers must handle a missing path.
		String path = SP.getString(MUSIC_PATH, null);
		return path;
	}

	public static void setMusicPath(Context context, String path) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putString(MUSIC_PATH, path);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}

	// 图片路径
	public static String getPicPath(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Null, as with the music path, until setPicPath runs.
		String path = SP.getString(PIC_PATH, null);
		return path;
	}

	public static void setPicPath(Context context, String path) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putString(PIC_PATH, path);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}

	// 是否是自带的

	public static boolean getIsSelf(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Defaults to true when unset.
		boolean isself = SP.getBoolean(IS_SELF, true);
		return isself;
	}

	public static void setIsSelf(Context context, boolean bl) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putBoolean(IS_SELF, bl);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}

	// 首页显示图片还是文字
	public static int getWordOrPic(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Defaults to 1 when unset; any int passed to the setter is stored as given.
		int first = SP.getInt(IS_WORD_OR_PIC, 1);
		return first;
	}

	public static void setWordOrPic(Context context, int first) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putInt(IS_WORD_OR_PIC, first);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}
	// 保存自己的口号
	public static String getSaveWord(Context context) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		// Null until setSaveWord stores a string; passing null to the setter removes the key, so
		// this returns null again.
		String path = SP.getString(SAVE_WORD, null);
		return path;
	}

	public static void setSaveWord(Context context, String path) {
		SharedPreferences SP = context.getSharedPreferences(DB,
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putString(SAVE_WORD, path);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}
	
	
	public static void saveShare(Context context, boolean isShare) {
        // Stored in the pintu file under share; FunListActivity saves true here when it opens the
        // share chooser.
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean("share", isShare);
        editor.commit();
    }

    public static boolean getShare(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        // Defaults to false, so the first FunListActivity row starts locked unless
        // SevenUtils.isload returns "2".
        return preferences.getBoolean("share", false);
    }
    
    public static void savePinFen(Context context, boolean isShare) {
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The parameter is named isShare but is stored under PinFen.
        editor.putBoolean("PinFen", isShare);
        editor.commit();
    }
    
    public static boolean getPinFen(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        return preferences.getBoolean("PinFen", false);
    }
    
    public static void saveGuide(Context context, boolean isShare) {
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // getGuide reads the same Guide2 key and defaults to false.
        editor.putBoolean("Guide2", isShare);
        editor.commit();
    }
    
    public static boolean getGuide(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        return preferences.getBoolean("Guide2", false);
    }
    

    public static String getHuaweiTime(Context context) {
		SharedPreferences SP = context.getSharedPreferences("pintu",
				Context.MODE_PRIVATE);
		// Returns null until the paired setter runs; the key string is the getter's own name.
		String path = SP.getString("getHuaweiTime", null);
		return path;
	}

	public static void setHuaweiTime(Context context, String path) {
		SharedPreferences SP = context.getSharedPreferences("pintu",
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putString("getHuaweiTime", path);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	}

	public static int getHuaweiNum(Context context) {
		SharedPreferences SP = context.getSharedPreferences("pintu",
				Context.MODE_PRIVATE);
		// Defaults to 0 when unset.
		int num = SP.getInt("getHuaweiNum", 0);
		return num;
	}

	public static void setHuaweiNum(Context context, int num) {
		SharedPreferences SP = context.getSharedPreferences("pintu",
				Context.MODE_PRIVATE);
		Editor editor = SP.edit();
		editor.putInt("getHuaweiNum", num);
		// 提交editor，此时数据就真正的写入xml中
		editor.commit();
	} 
}
