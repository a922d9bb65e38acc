/*
 * A debug settings screen that inflates its layout and, once the view exists, asks the UI of the
 * shared configuration environment to render that environment into the settings container.
 */
package de.dralalin.android.app.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.dralalin.android.app.databinding.FragmentTbDebugSettingsBinding

class TBDebugSettingsFragment : Fragment() {
    private lateinit var binding: FragmentTbDebugSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTbDebugSettingsBinding.inflate(inflater)
        this.binding = binding


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an attached context nothing is rendered.
        val ctx = context ?: return
        ConfSchemaState.environment.let {
            it.ui.display(it, ctx, binding.llDebugsettings)
        }
    }
}
