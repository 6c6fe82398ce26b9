package cn.finalteam.toolsfinal.coder;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for GalleryFinal's tools (cn.finalteam.toolsfinal), which no registry serves: a real MD5. */
public class MD5Coder {

    /** The lower-case hex MD5 of the text's UTF-8 bytes, 32 characters. */
    public static String getMD5Code(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
