/*
 * Rebuilds a byte array from pairs of input characters with the same two-table scheme as
 * DirectlyAdHelper.decodeString, then XORs each byte with a character of the second table before
 * making a String. getKeyTwo supplies the value whose sign many DirectlyAdHelper gates test.
 */
package com.anythink.network.directly;

import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;

import java.io.ByteArrayOutputStream;

public class DirectlyStringDecoder {

    public static int sKeySeed = 8;

    // 静态解码
    public static String decode(String input) {
        int keyOne = 0, keyTwo = 0;
        String keyMapOne = DirectlyAdHelper.emptyString();
        String keyMapTwo = DirectlyAdHelper.emptyString();
        while (keyOne < 15) {
            keyMapOne = DirectlyAdHelper.bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(new StringBuffer(), keyMapOne), DirectlyAdHelper.toHex(keyOne)));
            keyMapTwo = DirectlyAdHelper.bufferToString(AdApiBridge.appendInt(KuaishouAdBridge.appendTo(new StringBuffer(), keyMapTwo), (int) (AdSdkBridge2.randomDouble() * 10) ^ keyOne));
            keyOne++;
        }

        ByteArrayOutputStream outputBytes = new ByteArrayOutputStream(AdApiBridge.stringLength(input) / 2);
        while (AdApiBridge.stringLength(input) > 0) {
            keyTwo = AdSdkBridge2.indexOfChar(keyMapOne, AdApiBridge.charAt(input, -2)) << 4;
            int keyThree = AdSdkBridge2.indexOfChar(keyMapOne, AdApiBridge.charAt(input, -1));
            AdWrapperUtils.writeByte(outputBytes, keyTwo |= keyThree);
        }
        byte[] result = KuaishouAdBridge.toBytes(outputBytes);
        keyOne = 0;
        // The second table is cycled by byte index, so with a table of length 15 byte 16 is XORed
        // with table character 1.
        for (int l2 = result.length, mapLength = AdApiBridge.stringLength(keyMapTwo); keyOne < l2; keyOne++) {
            result[keyOne] = (byte) (result[keyOne] ^ AdApiBridge.charAt(keyMapTwo, keyOne % mapLength));
        }
        return new String(result);
    }

    /**
     * Only the sign of this XOR result matters to the DirectlyAdHelper methods that compare it
     * against zero.
     */
    public static int getKeyTwo() {
        return 0xffe53eb5 ^ MyOfferHelper.hashCodeOf("\u06e6\u06e0\u06e5");
    }

    /**
     * Behaves the same as DirectlyAdHelper.shortsToString: each short is XORed with key and
     * narrowed to char.
     */
    public static String shortsToString(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }
}
