/*
 * Maps int keys to TrieNode values using two parallel arrays, where the key at an index belongs to
 * the value at the same index. put replaces the value of an existing key or appends a new pair,
 * and it grows both arrays together. get looks up a key with the same linear scan, so both
 * operations cost time proportional to the number of entries.
 */
package de.cyrilin.app.de.mfietz.jhyphenator.noenum;

import java.io.Serializable;

public class IntTrieNodeArrayMap implements Serializable
{
    private int[] keys;
    private TrieNode[] values;
    /**
     * Only indices below size hold entries, and put keeps each key there unique.
     */
    private int size = 0;

    public IntTrieNodeArrayMap(int initialCapacity)
    {
        this.size = 0;
        this.keys = new int[initialCapacity];
        this.values = new TrieNode[initialCapacity];
    }

    public IntTrieNodeArrayMap()
    {
        this(16);
    }

    /**
     * Scans only the filled slots and returns the first matching index, or -1 if the key is
     * absent.
     */
    private int findIndex(int key)
    {
        int idx = -1;
        for (int i = 0; i < this.size; i++)
        {
            if (keys[i] == key)
            {
                idx = i;
                break;
            }
        }

        return idx;
    }

    /**
     * Returns the replaced value, or null for a new key, which also happens when the old value was
     * itself null.
     */
    public TrieNode put(int key, TrieNode value)
    {
        TrieNode ret = null;
        int idx = findIndex(key);


        if (idx >= 0)
        {
            ret = values[idx];
            values[idx] = value;
        }
        else
        {
            if (size == this.keys.length)
            {
                // Both arrays get the same new length so their indices stay aligned; zero capacity
                // grows to 16.
                int[] newKeys = new int[size == 0 ? 16 : (size * 2)];
                System.arraycopy(keys, 0, newKeys, 0, this.size);
                TrieNode[] newValues = new TrieNode[newKeys.length];
                System.arraycopy(values, 0, newValues, 0, this.size);
                this.keys = newKeys;
                this.values = newValues;
            }

            this.keys[size] = key;
            this.values[size] = value;
            size++;
        }

        return ret;
    }

    /**
     * Repeats the findIndex scan and returns null when the key is absent.
     */
    public TrieNode get(int key)
    {
        int idx = -1;
        for (int i = 0; i < this.size; i++)
        {
            if (keys[i] == key)
            {
                idx = i;
                break;
            }
        }
        TrieNode ret = null;
        if (idx >= 0)
        {
            ret = values[idx];
        }
        return ret;
    }
}
