/*
 * Computes a file's MD5 digest as an uppercase hex string, returning an empty string when the file
 * does not exist or reading or hashing fails.
 */
package com.elritia.updateapp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 字节数组转化为十六进制字符串
     * @param src   字节数组
     * @return      十六进制字符串
     */
    public static String bytes2Hex(byte[] src) {
        // Two hex characters per byte, high nibble first.
        char[] res = new char[src.length << 1];
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        int j = 0;
        for (int i = 0; i < src.length; i++){
            // The byte widens to a signed int, so the & 0xF is needed: byte -1 becomes 0xFFFFFFFF,
            // >>> 4 then & 0xF gives 15, so the byte prints as "FF".
            res[(j++)] = hexDigits[(src[i] >>> 4 & 0xF)];
            res[(j++)] = hexDigits[(src[i] & 0xF)];
        }
        return new String(res);
    }

    public static String getFileMD5(File file) {

        if (!file.exists()) {
            return "";
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            FileChannel channel = fis.getChannel();
            // Maps the whole file read-only and digests it in a single update.
            MappedByteBuffer mby = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(mby);
            return  bytes2Hex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    // A failure while closing is ignored; the result is already decided.
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return "";
    }

}
