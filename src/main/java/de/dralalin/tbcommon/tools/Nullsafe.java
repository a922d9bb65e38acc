/*
 * Null-tolerant helpers that turn null containers and boxed values into empty or default ones. The
 * filtering methods return Guava's filtered views, which stay backed by their input. The
 * pass-through overloads return the argument itself when it is non-null, or an immutable empty
 * collection or map when it is null.
 */
package de.dralalin.tbcommon.tools;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Nullsafe {
    /**
     * Returns a lazy filtered view, so later changes to `input` show up when it is iterated.
     */
    public static <X> Iterable<X> iterableWithoutNulls(Iterable<X> input) {
        if(input == null) {
            return Collections.emptyList();
        }
        return Iterables.filter(input, Predicates.notNull());
    }
    
    public static <X,Y> Map<X,Y> mapWithoutNullValues(Map<X,Y> input) {
        if(input == null) {
            return Collections.emptyMap();
        }
        // Live view over `input`; entries with a null value are hidden but stay in the backing
        // map.
        return Maps.filterEntries(input, new Predicate<Map.Entry<X, Y>>() {
            @Override
            public boolean apply(Map.Entry<X, Y> entry) {
                return entry != null && entry.getValue() != null;
            }
        });
    }

    public static <X,Y> Map<X,Y> mapWithoutNullKeysOrValues(Map<X,Y> input) {
        if(input == null) {
            return Collections.emptyMap();
        }
        return Maps.filterEntries(input, new Predicate<Map.Entry<X, Y>>() {
            @Override
            public boolean apply(Map.Entry<X, Y> entry) {
                return entry != null && entry.getKey() != null && entry.getValue() != null;
            }
        });
    }

    /**
     * Overload resolution picks the most specific static type at compile time, so a `List`
     * argument keeps its `List` type.
     */
    public static <X> Iterable<X> iterable(Iterable<X> input) {
        if (input == null) {
            return Collections.emptyList();
        }

        return input;
    }

    public static <X> Collection<X> iterable(Collection<X> input) {
        if(input == null) {
            return Collections.emptyList();
        }

        return input;
    }

    public static <X> List<X> iterable(List<X> input) {
        if(input == null) {
            return Collections.emptyList();
        }

        return input;
    }

    /**
     * Wraps the array without copying; later writes to the array are visible, null elements are
     * returned as they are, and removal is not supported.
     */
    public static <X> Iterable<X> iterable(final X[] input) {
        if(input == null) {
            return Collections.emptyList();
        }

        return new Iterable<X>() {
            @Override
            public Iterator<X> iterator() {
                return new Iterator<X>() {
                    int idx = 0;

                    @Override
                    public boolean hasNext() {
                        return idx < input.length;
                    }

                    @Override
                    public X next() {
                        return input[idx++];
                    }

                };
            }
        };
    }

    public static <X, Y> Map<X, Y> map(Map<X, Y> input) {
        if(input == null) {
            return Collections.emptyMap();
        }
        return input;
    }

    public static <X> X firstOrNull(List<X> list) {
        if(list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Lists are routed to the index-based overload. A null first element gives the same result as
     * an empty input.
     */
    public static <X> X firstOrNull(Iterable<X> list) {
        if(list == null) {
            return null;
        }
        if (list instanceof List) {
            return firstOrNull((List<X>) list);
        }
        Iterator<X> iterator = list.iterator();
        if (!iterator.hasNext()) {
            return null;
        } else {
            return iterator.next();
        }
    }

    /**
     * Consumes one element from the iterator when it has one.
     */
    public static <X> X firstOrNull(Iterator<X> list) {
        if(list == null) {
            return null;
        }
        if(!list.hasNext()) {
            return null;
        }
        return list.next();
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
    
    public static boolean isEmpty(String list) {
        return list == null || list.isEmpty();
    }

	public static int length(String list) {
		return list == null ? 0 : list.length();
	}


    public static final BigDecimal MINUS_ONE = BigDecimal.valueOf(-1L);

    public static int unbox(Integer integer, int defaultValue) {
        return integer != null ? integer.intValue() : defaultValue;
    }

    public static long unbox(Long l, long defaultValue) {
        return l != null ? l.longValue() : defaultValue;
    }

    public static float unbox(Float f, float defaultValue) {
        return f != null ? f.floatValue() : defaultValue;
    }

    public static double unbox(Double d, double defaultValue) {
        return d != null ? d.doubleValue() : defaultValue;
    }

    public static boolean unbox(Boolean b, boolean defaultValue) {
        return b != null ? b.booleanValue() : defaultValue;
    }

    /**
     * Returns `fallback` only for null; a fallback of null simply yields null.
     */
    public static <X> X defaultIfNull(X val, X fallback) {
        return val==null ? fallback : val ;
    }

    public static CharSequence string(CharSequence text) {
        return text==null ? "" : text;
    }

    public static String string(String text) {
        return text==null ? "" : text;
    }
}
