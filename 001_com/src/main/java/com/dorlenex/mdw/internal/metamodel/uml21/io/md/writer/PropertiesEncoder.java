package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class PropertiesEncoder {


    /**
     * Returns a String representing the encoded value based on the input values.
     * This function is the opposite of PropertiesEncoder.decode(String valueToDecode)
     * <p>
     * In MD files all strings are encoded using the following rules:
     * <li> 1. Encode the string using the UTF-8 encoding.
     * <li> 2. For each byte displays its integer value in hexadecimal form followed by a space.
     * <li> For instance an 'a' will be displayed as 61, a space will be displayed as 20.
     */
    public static String encode(String valueToEncode) {
        byte[] data = valueToEncode.getBytes(StandardCharsets.UTF_8);
        StringBuilder buffer = new StringBuilder(data.length * 3);
        for (byte dataByte : data) {
            // Adding 256 and masking with 0xFF maps a signed byte to 0..255. For example, the byte
            // -61 becomes 195, which is "c3".
            final String hex = Integer.toHexString((dataByte + 256) & 0xFF);
            // Values below 0x10 get no leading zero: a newline (0x0a) is written as "a ". Every
            // byte, including the last, is followed by a space.
            if (hex.length() > 1) {
                buffer.append(hex.charAt(hex.length() - 2));
            }
            buffer.append(hex.charAt(hex.length() - 1));
            buffer.append(' ');
        }
        return buffer.toString();
    }

    /**
     * Returns a String representing the decoded value based on the input values.
     * This function is the opposite of PropertiesEncoder.encode(String valueToEncode)
     */
    public static String decode(String valueToDecode) throws NumberFormatException, UnsupportedEncodingException {

        // Trailing empty strings are dropped by split, so the final space from encode is harmless.
        // An empty input yields [""], which makes parseUnsignedInt throw NumberFormatException.
        String[] split = valueToDecode.split(" ");

        byte[] decodedValues = new byte[split.length];

        int index = 0;

        for (String hexValue : split) {

            String unencoded = String.valueOf(Integer.parseUnsignedInt(hexValue, 16));

            // values above 0x7f are UTF-8 bytes stored as unsigned numbers
            decodedValues[index] = (byte) Integer.parseInt(unencoded);

            index++;
        }

        return new String(decodedValues, "UTF-8");
    }

}
