/*
 * A Guava TypeToken subclass that keeps the generic type List<CatSearchButton> available at
 * runtime despite type erasure.
 */
package de.dralalin.android.app.debug

import com.google.common.reflect.TypeToken

import de.dralalin.android.app.catSearch.CatSearchButton

class CsbListTypeToken : TypeToken<List<CatSearchButton>>()
