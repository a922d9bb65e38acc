/*
 * Debug label; reading ld.value may start lazy loading in subclasses here.
 */
@file:JvmName("HitlistInputsKt")

package de.dralalin.android.app.data.structure

import androidx.lifecycle.LiveData

fun describeLD(ld: LiveData<*>): String = "LIVEDATA[#"+System.identityHashCode(ld)+" is "+ld.javaClass.toString()+" = "+ld.value+"]"
