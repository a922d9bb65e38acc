/*
 * Rebuilds a string from an int array, four ints per char. Each group is XORed with the int before
 * it, the first group with a seed rotated from the last element. Then current[0] and current[1],
 * rotated by amounts taken from current[2] and current[3], are summed. Only the low 16 bits
 * survive the char cast, and an empty array throws.
 */
package de.cyrilin.app.commons.tools.security;

public class StringDecoder {
    public static String decodeString(int[] encoded) {
        int next = Integer.rotateLeft(encoded[encoded.length - 1], Integer.bitCount(encoded[encoded.length - 1]));
        int[] current = new int[4];
        char[] decChars = new char[encoded.length >> 2];

        for (int i = 0; i < encoded.length >> 2; i++) {
            for (int j = 0; j < 4; j++) {
                current[j] = next ^ encoded[(i << 2) + j];
                next = encoded[(i << 2) + j];
            }
            int character = 0;
            for (int j = 0; j < 2; j++) {
                int diff = current[add(j, 2)];
                int rotation = add(Integer.bitCount(diff), i % 3);
                int offset = Integer.rotateRight(diff, rotation) >> 16;
                // -((j << 1) - 1) is +1 when j is 0 and -1 when j is 1.
                rotation = add(-((j << 1) - 1) * offset, i % 7);
                character = add(character, Integer.rotateRight(current[j], rotation));
                character = add(character, offset);
            }
            decChars[i] = (char) character;
        }
        return new String(decChars);
    }

    // Adds two ints using only bitwise operations
    private static int add(int x, int y) {
        int a, b;
        do {
            a = x | y;
            b = x & y;
            x = a & ~b;
            y = b << 1;
        } while (b != 0);
        return x;
    }
}
