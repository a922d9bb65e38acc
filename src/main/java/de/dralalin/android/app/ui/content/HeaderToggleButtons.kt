/*
 * Holds the state of a two-button header toggle for a self-binding layout: each side has a label,
 * an optional click listener and a LiveData flag saying whether it is selected. A click on an
 * unselected side goes to that side's listener. The selection flags change only through the
 * setters, so selection moves only when something calls setLeftSelected or setRightSelected.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.databinding.BindableHeaderToggleButtonsBinding
import de.dralalin.android.app.databinding.Rebindable
import de.cyrilin.app.androidlog.Log

open class HeaderToggleButtons(
    val leftToggleText: CharSequence,
    val rightToggleText: CharSequence,
    val onLeftClickListener: ((View)->Unit)? = null,
    val onRightClickListener: ((View)->Unit)? = null,
    defaultLeftSelected: Boolean? = onRightClickListener!=null && onLeftClickListener==null,
    defaultRightSelected: Boolean? = onLeftClickListener!=null && onRightClickListener==null
) : Rebindable.SelfBinding.Ctor<HeaderToggleButtons, BindableHeaderToggleButtonsBinding>(
    generatedBindingInflate = BindableHeaderToggleButtonsBinding::inflate,
    bindingFun = BindableHeaderToggleButtonsBinding::setIt
){
    val isLeftSelected: MutableLiveData<Boolean> = MutableLiveData<Boolean>(defaultLeftSelected)
    /**
     * postValue delivers the change later on the main thread, so isLeftSelected.value still holds
     * the old value right after this call.
     */
    fun setLeftSelected(sel: Boolean){ this.isLeftSelected.postValue(sel) }

    val isRightSelected: MutableLiveData<Boolean> = MutableLiveData<Boolean>(defaultRightSelected)
    fun setRightSelected(sel: Boolean){ this.isRightSelected.postValue(sel) }

    fun onLeftClick(v: View){
        Log.debug("HeaderToggleButtons", "HeaderToggleButtons.onLeftClick, is currently selected: {} | {}", isLeftSelected.value, hashCode())
        // an already selected toggle stays selected instead of calling the listener again
        if(isLeftSelected.value == true){ isLeftSelected.postValue(true) }
        else{
            onLeftClickListener?.invoke(v)
        }
    }

    fun onRightClick(v: View){
        Log.debug("HeaderToggleButtons", "HeaderToggleButtons.onRightClick, is currently selected: {} | {}", isRightSelected.value, hashCode())
        if(isRightSelected.value == true){ isRightSelected.postValue(true) }
        else{
            onRightClickListener?.invoke(v)
        }
    }
}
