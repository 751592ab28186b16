/*
 * Holds app-wide constants; the download folder path is built once, when the class loads, from the
 * external storage root plus the partnerTool folder.
 */
package com.evmelia.partner.tool.app.base;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constants.
 */
public final class Constants {
    /** Folder for downloaded files (APKs, mini-program packages, card photos). */
    public static final String APP_FILE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "partnerTool";

    private Constants() {
    }
}
