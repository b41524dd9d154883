/*
 * Stores the grenade count as decimal text, encrypted with AES and PKCS5 padding, in a private
 * file. The 128-bit key is the first 16 bytes of the SHA-256 hash of the package name, so every
 * run derives the same key. readGrenades and writeGrenades are package-visible for IO.
 * refreshGrenades copies the stored value into CJGameSettings, and writeGrenades updates that
 * field as well.
 */
package com.zenlenix.coldjustice.managers;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.content.Context;

import com.zenlenix.coldjustice.constants.CJGameSettings;

/**
 * Keeps the player's grenade stock encrypted in the app's private storage.
 */
public class Cryptography {

	private static final String GRENADE_FILE = "grenades.dat";

	private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

	/** Loads the stored stock into CJGameSettings.noOfGrenade. */
	public static void refreshGrenades(Context context) throws Exception {
		CJGameSettings.noOfGrenade = readGrenades(context);
	}

	static int readGrenades(Context context) throws Exception {
		InputStream in;
		try {
			in = context.openFileInput(GRENADE_FILE);
		} catch (FileNotFoundException e) {
			// No file yet means nothing has been stored, so the count starts at 0.
			return 0;
		}
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[256];
		// read returns -1 at end of stream. The loop also stops on 0, which read gives only for an
		// empty buffer.
		for (int n; (n = in.read(buffer)) > 0;) {
			data.write(buffer, 0, n);
		}
		in.close();
		// A damaged file, a different key or non-numeric text throws, and the exception goes to
		// the caller.
		return Integer.parseInt(new String(cipher(context, Cipher.DECRYPT_MODE).doFinal(data.toByteArray()), "UTF-8"));
	}

	static void writeGrenades(Context context, int grenades) throws Exception {
		// For example, 12 grenades is the text "12", two bytes, which padding fills out to one
		// 16-byte AES block.
		byte[] data = cipher(context, Cipher.ENCRYPT_MODE).doFinal(String.valueOf(grenades).getBytes("UTF-8"));
		// MODE_PRIVATE replaces the whole file, so the old value is overwritten rather than
		// appended to.
		OutputStream out = context.openFileOutput(GRENADE_FILE, Context.MODE_PRIVATE);
		out.write(data);
		out.close();
		// The in-memory count changes only after the file write has succeeded.
		CJGameSettings.noOfGrenade = grenades;
	}

	private static Cipher cipher(Context context, int mode) throws Exception {
		byte[] key = MessageDigest.getInstance("SHA-256").digest(context.getPackageName().getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		// Uses bytes 0 to 15 of the 32-byte digest, which makes an AES-128 key.
		cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"));
		return cipher;
	}
}
