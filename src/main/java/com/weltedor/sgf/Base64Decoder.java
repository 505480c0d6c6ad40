package com.weltedor.sgf;

public final class Base64Decoder {  

	   private static final String lineSeparator;
	    private static final char[] alphabet;
	    private static final byte[] decodeTable;
	    static {
	        lineSeparator = System.getProperty("line.separator");

	        alphabet = new char[64];
	        int idx = 0;
			for (char c = 'A'; c <= 'Z'; c++) {
	                alphabet[idx++] = c;
	            }
			for (char c = 'a'; c <= 'z'; c++) {
	                alphabet[idx++] = c;
	            }
			for (char c = '0'; c <= '9'; c++) {
	                alphabet[idx++] = c;
	            }
	        alphabet[idx++] = '+';
	        alphabet[idx++] = '/';

	        // Covers ASCII only; -1 marks characters outside the alphabet, including '=' and line
	        // breaks.
	        decodeTable = new byte[128];
	        for (int i = 0; i < decodeTable.length; i++) {
	            decodeTable[i] = -1;
	        }
		for (int i = 0; i < alphabet.length; i++) {
	            decodeTable[alphabet[i]] = (byte) i;
	        }
	    }

	    /**
	     * <p>Decode the Base64 data from a String to a String.</p>
	     * @param base64data The base64 data to decode.
	     * @return The decoded String, or an empty String if the data is invalid.
	     */
	    public static String decode(String base64data) {
	    	byte[] decoded = decodeBytes(base64data);
	    	// Bytes become text using the platform default charset.
	    	return decoded == null ? "" : new String(decodeBytes(base64data));
	    }
	    
	    /**
	     * Decodes Base64 data into a raw byte[].
	     *
	     * @param base64data The Base64 encoded data.
	     * @return Decoded bytes, or null if the data is invalid.
	     */
	    private static byte[] decodeBytes(String base64data) {
	        char[] data = base64data.toCharArray();
	        int length = data.length;
	        // Length must be a multiple of 4 including padding, so input split across lines is
	        // rejected.
	        if (length % 4 != 0) {
	            return null;
	        }
	        // skip trailing padding
	        while (length > 0 && data[length - 1] == '=') {
	            length--;
	        }
	        // Output size comes from the unpadded length: "QQ==" gives 2*3/4 = 1 byte and "QUI="
	        // gives 3*3/4 = 2.
	        int len = length * 3 / 4;
	        byte[] out = new byte[len];

	        int index = 0;
	        int i = 0;

	        while (i < length) {
	            char c0 = data[i++];
	            char c1 = data[i++];
	            // A short final group is filled with 'A' (value 0), and the index checks below
	            // drop the bytes it would add.
	            char c2 = i < length ? data[i++] : 'A';
	            char c3 = i < length ? data[i++] : 'A';
	            // char is unsigned, so only values above 127 need rejecting before the table
	            // lookup.
	            if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127) {
	                return null;
	            }
	            byte b0 = decodeTable[c0];
	            byte b1 = decodeTable[c1];
	            byte b2 = decodeTable[c2];
	            byte b3 = decodeTable[c3];
	            if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
	                return null;
	            }
	            // Four 6-bit values give three bytes: the first is b0's six bits plus b1's top
	            // two, the second is b1's low four plus b2's top four, and the third is b2's low
	            // two plus all of b3.
	            int second = (b2 >>> 2) | ((b1 & 0xf) << 4);
	            int third = ((b2 & 3) << 6) | b3;
	            out[index++] = (byte) ((b1 >>> 4) | (b0 << 2));
	            if (index < len) {
	                out[index++] = (byte) second;
	            }
	            if (index < len) {
	                out[index++] = (byte) third;
	            }
	        }
	        return out;
	    }
}
