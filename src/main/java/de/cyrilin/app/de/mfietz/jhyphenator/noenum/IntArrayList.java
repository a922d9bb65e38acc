/*
 * Growable list of primitive ints that appends into a backing array, grows it when full, and
 * copies out only the filled part.
 */
package de.cyrilin.app.de.mfietz.jhyphenator.noenum;

public class IntArrayList
{
    private int[] values;
    private int size;


    public IntArrayList()
    {
        this(16);
    }


    public IntArrayList(int initialCapacity)
    {
        this.values = new int[initialCapacity];
    }


    public void add(int value)
    {
        if (size == values.length)
        {
            // An empty backing array grows to 16, and a full one doubles, e.g. 16 to 32.
            int[] newValues = new int[size == 0 ? 16 : (size * 2)];
            System.arraycopy(values, 0, newValues, 0, this.size);
            this.values = newValues;
        }
        this.values[size] = value;
        size++;
    }


    public int[] toArray()
    {
        // The copy is trimmed to size and independent of later adds.
        int[] array = new int[size];
        System.arraycopy(values, 0, array, 0, size);
        return array;
    }
}
