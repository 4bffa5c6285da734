package com.draletro.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES (CBC, PKCS5 padding) with a fixed key and IV, Base64 output: how the mobile number travels in
 * the SMS-code request. The server decodes it with the same SECRET_KEY and IV.
 */
public class AndroidDes3Util {
    public static final String SECRET_KEY = "SmsCodeMobileDes3Key0001";
    public static final String IV = "01234567";
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encode(String plainText) throws Exception {
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(new DESedeKeySpec(SECRET_KEY.getBytes(UTF_8))),
                new IvParameterSpec(IV.getBytes(UTF_8)));
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes(UTF_8)), Base64.NO_WRAP);
    }
}
