/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 data and returns the
 * ciphertext as Base64.
 */
package com.veldazo.longyou.utils

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSACrypt {

    /**
     *
     * @param publicKeyString
     * 公钥数据字符串
     *
     * @param data
     * 需要加密的数据
     *
     * @return
     * 加密后的密文。
     */
    fun encryptWithPublicKey(publicKeyString: String, data: String): String {


        // base64 解码公钥
        val publicBytes: ByteArray =
            java.util.Base64.getDecoder().decode(publicKeyString)

        //转化公钥
        val keySpec = X509EncodedKeySpec(publicBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        //加密
        val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // PKCS#1 v1.5 padding adds random bytes, so equal input gives different ciphertext per
        // call, and input must fit one block: key bytes minus 11, e.g. 245 bytes for 2048-bit
        // keys.
        val encData: ByteArray = cipher.doFinal(data.toByteArray(Charsets.UTF_8))

        //base64 编码密文
        val encryptedString = java.util.Base64.getEncoder().encodeToString(encData)
        return encryptedString
    }

}
