/*
 * Each ACache object points at one folder under the app's cache directory, and an entry's file
 * name comes from its key's hash code, which put, the getters and remove all derive the same way.
 * Strings are stored as UTF-8 bytes and objects through Java serialization, so a key should be
 * read back with the getter that matches how it was written. I/O errors are swallowed: writes give
 * no sign of failure and reads return null.
 */
package com.dalterel.ztc.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * A small file cache: each key is one file in a folder of the app's cache directory, holding a
 * string or a serialized object. Values stay until removed or the folder is cleared.
 */
public class ACache {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File dir;

    /**
     * Subclasses pass their own folder name; the result of mkdirs is ignored, and an existing
     * folder is reused along with its files.
     */
    protected ACache(Context ctx, String name) {
        dir = new File(ctx.getApplicationContext().getCacheDir(), name);
        dir.mkdirs();
    }

    /**
     * Returns a new object on every call; objects over the same folder see the same entries.
     */
    public static ACache get(Context ctx) {
        return new ACache(ctx, "ACache");
    }

    /**
     * A null key throws here; the key "a" has hash code 97, so it lives in the file named "97".
     */
    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(file(key));
            try {
                out.write(value.getBytes(UTF8));
            } finally {
                out.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** The string kept under key, or null. */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(f);
            try {
                // The buffer is sized from the file length and filled in a loop, since read may
                // return fewer bytes than asked; a shorter stream ends the loop at -1, and only
                // the n bytes read are decoded.
                byte[] b = new byte[(int) f.length()];
                int n = 0;
                while (n < b.length) {
                    int r = in.read(b, n, b.length - n);
                    if (r < 0) {
                        break;
                    }
                    n += r;
                }
                return new String(b, 0, n, UTF8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, Serializable value) {
        // A null value deletes the entry instead of storing it.
        if (value == null) {
            remove(key);
            return;
        }
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)));
            try {
                out.writeObject(value);
            } finally {
                out.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** The object kept under key, or null when there is none or it can't be read. */
    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            FileInputStream fin = new FileInputStream(f);
            try {
                ObjectInputStream in = new ObjectInputStream(fin);
                return in.readObject();
            } finally {
                fin.close();
            }
        } catch (Exception e) {
            // Covers both I/O errors and a stored class that the app can no longer load.
            return null;
        }
    }

    public boolean remove(String key) {
        // False when no file existed for the key.
        return file(key).delete();
    }

    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
