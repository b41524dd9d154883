/*
 * Checks IO's persisted player data on a Robolectric application context: the grenade stock kept
 * in a file, and the one-time liked, rated and tutorial flags, which must read false until
 * written.
 */
package com.zenlenix.coldjustice.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.zenlenix.coldjustice.constants.CJGameSettings;

@RunWith(RobolectricTestRunner.class)
public class IOTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void grenadeStockIsKeptEncryptedAcrossARestart() throws Exception {
		// A fresh sandbox starts with no stored grenades.
		assertFalse(IO.hasUserGrenades(context));

		IO.incrementUserGrenadesBy(context, 17);
		IO.decrementUserGrenadesBy1(context);
		// 17 added and 1 taken leave 16, visible in the static right away.
		assertEquals(16, CJGameSettings.noOfGrenade);

		// ISO-8859-1 maps every byte to one char, so the raw file can be searched for the plain
		// text 16.
		byte[] stored = Files.readAllBytes(new File(context.getFilesDir(), "grenades.dat").toPath());
		assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains("16"));

		// With the static cleared, only the file can bring 16 back through refreshGrenades.
		CJGameSettings.noOfGrenade = 0; // the process was killed
		Cryptography.refreshGrenades(context);
		assertEquals(16, CJGameSettings.noOfGrenade);
		assertTrue(IO.hasUserGrenades(context));
	}

	@Test
	public void oneTimeFlagsStayOnceWritten() {
		assertFalse(IO.isLiked(context));
		assertFalse(IO.isRated(context));
		assertFalse(IO.isTutorialTextShown(context));

		IO.writeLiked(context);
		IO.writeRated(context);
		IO.writeTutorialTextShown(context);

		assertTrue(IO.isLiked(context));
		assertTrue(IO.isRated(context));
		assertTrue(IO.isTutorialTextShown(context));
	}
}
