/*
 * Stores each named list of strings as one file, a line per entry, in the "datacache" folder of
 * the app's files directory. init must run first, since read and write resolve names against the
 * directory it sets. read returns a new mutable list, which is empty when the file is missing or
 * unreadable. Failed reads and writes are logged, not thrown.
 */
package com.quavatra.android.mpo.data;

import android.content.Context;

import com.quavatra.android.brivel.base.log.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists of strings in files of the app's storage, so they outlive the process.
 */
public final class DataCache {

    private static File directory;

    public static void init(Context context) {
        directory = new File(context.getFilesDir(), "datacache");
        directory.mkdirs();
    }

    public static List<String> read(String name) {
        File file = new File(directory, name);
        try {
            return file.exists() ? new ArrayList<>(Files.readAllLines(file.toPath())) : new ArrayList<String>();
        } catch (IOException e) {
            Logger.error(e, "error while reading " + name);
            return new ArrayList<>();
        }
    }

    public static void write(String name, List<String> lines) {
        try {
            Files.write(new File(directory, name).toPath(), lines);
        } catch (IOException e) {
            Logger.error(e, "error while writing " + name);
        }
    }
}
