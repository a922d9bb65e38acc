/*
 * Trie node that holds its children in an int-keyed map, plus an int array.
 */
package de.cyrilin.app.de.mfietz.jhyphenator.noenum;

import java.io.Serializable;

public class TrieNode implements Serializable {
    IntTrieNodeArrayMap codePoint = new IntTrieNodeArrayMap();
    int[] points;
}
