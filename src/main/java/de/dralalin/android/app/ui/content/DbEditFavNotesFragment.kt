/*
 * Edits the free-text note of a directory favourite whose ids and current remark arrive as
 * navigation arguments, and saves it through the favourites repository. The edit text starts with
 * args.remark, and a TextWatcher keeps buttonDelete, which feeds the toolbar's delete control, in
 * step with whether the text is blank. Leaving by the system back button or the toolbar back icon
 * compares the text with args.remark and shows a discard dialog when they differ. A successful
 * save sets hasSaved, stores the favourite in AddToFav.ForDirectory.backbox and navigates up once.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import de.dralalin.android.app.App
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.R
import de.dralalin.android.app.data.favs.findFavsRepository
import de.dralalin.android.app.databinding.BindableToolbarEditNotesBinding
import de.dralalin.android.app.databinding.FragmentDbEditFavnotesBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.ToastTool
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.DirectoryFavourite
import de.cyrilin.localtops.tools.LtCall
import javax.annotation.Resource

class DbEditFavNotesFragment : Fragment() {
    lateinit var binding: FragmentDbEditFavnotesBinding

    /**
     * Set only by a successful write; once true, both back handlers return at once, with no dialog
     * and no navigation of their own.
     */
    private var hasSaved = false

    /**
     * State bound into the toolbar header; showButton is true while the note is non-blank, and
     * title_id comes from args.titleId.
     */
    data class NoteDelete(
        var showButton: Boolean = true,
        val targetEditText: EditText,
        @Resource val title_id: Int,
    )  {
        /**
         * Clearing the text fires the TextWatcher in onCreateView, which then posts a copy with
         * showButton false.
         */
        fun deleteText(v: View) {
            targetEditText.setText(null)
        }
    }

    val args: DbEditFavNotesFragmentArgs by navArgs()

    /**
     * Changed by posting a new copy rather than mutating the held instance, so the value itself
     * changes whenever visibility flips.
     */
    private val buttonDelete = MutableLiveData<NoteDelete>()

    /**
     * Built from buttonDelete and the toolbar binding's inflate; the lambda hands each binding b
     * and current NoteDelete c to setIt.
     */
    private val headerDelete = Rebindable.ForLiveData(buttonDelete,
        BindableToolbarEditNotesBinding::inflate) {
        b, c -> b.setIt(c)
    }

    /**
     * Created enabled, so it takes system back presses as soon as it is registered in onStart.
     */
    private val callbackBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(hasSaved) {
                return
            }
            // Exact string comparison, so any edit, even whitespace only, counts as unsaved and
            // brings up the dialog.
            if (args.remark != binding.etFavNote.text.toString()) {
                val ctx: Context = context ?: return
                It2mAlertDialogFragment(It2mAlertDialogData.Builder()
                    .title(ctx, R.string.fav_note_discard)
                    .message(ctx, R.string.fav_note_unsaved)
                    .positiveButton(ctx, R.string.cancel)
                    .positiveButtonStyle(R.style.TBRedTextColorBold)
                    .negativeButton(ctx, R.string.fav_note_discard)
                    .negativeButtonStyle(R.style.DarkGreyTextColorBold)
                    .build(), object : It2mAlertDialogFragment.DialogEventListener {
                        // Cancel does nothing here; the dialog closes and the user stays on the
                        // screen.
                        override fun onPositiveClicked() {
                        }

                        // Discard leaves without saving, then hides the keyboard from whichever
                        // view holds focus.
                        override fun onNegativeClicked() {
                            binding.root.findNavController().navigateUp()
                            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
                        }
                    }).show(parentFragmentManager, null)
            } else {
                binding.root.findNavController().navigateUp()
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
            }
        }
    }

    /**
     * With the callback disabled, the next back press skips the unsaved-changes check.
     */
    fun leave() {
        callbackBackPressed.isEnabled = false
    }

    override fun onStart() {
        super.onStart()

        requireActivity().onBackPressedDispatcher.addCallback(this, callbackBackPressed)
        // Re-enabled on every start, because the toolbar back handler and leave() switch it off.
        callbackBackPressed.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDbEditFavnotesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.etFavNote.setText(args.remark)

        val ctx: Context? = activity

        // The delete control starts visible only when the incoming remark has non-blank text.
        buttonDelete.value = NoteDelete(!(args.remark.isNullOrBlank()),
            binding.etFavNote, args.titleId)

        binding.etFavNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                buttonDelete.value?.also { d ->
                    val c: Boolean = !(s.isNullOrBlank())
                    // Posting only on a change means typing inside a non-empty note does not post
                    // a new value per keystroke.
                    if (d.showButton != c) {
                        buttonDelete.value = d.copy(showButton = c)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The custom toolbar with its back icon and delete header is used only when App.mapOnRight
        // is false; otherwise it is hidden and only system back is handled.
        if (!App.mapOnRight) {
            binding.toolbar = RebindableToolbar(onBackAction = onLeftIconClick@{
                // Disable the back callback so it does not ask a second time
                callbackBackPressed.isEnabled = false
                // IllegalStateException, which requireActivity throws when the fragment is not
                // attached, is swallowed so hiding the keyboard cannot abort the handler.
                try {
                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
                } catch (e: IllegalStateException) {
                }

                if (hasSaved) {
                    return@onLeftIconClick
                }
                if (args.remark != binding.etFavNote.text.toString()) {
                    ctx ?: return@onLeftIconClick
                    It2mAlertDialogFragment(It2mAlertDialogData.Builder()
                        .title(ctx, R.string.fav_note_discard)
                        .message(ctx, R.string.fav_note_unsaved)
                        .positiveButton(ctx, R.string.cancel)
                        .positiveButtonStyle(R.style.TBRedTextColorBold)
                        .negativeButton(ctx, R.string.ok)
                        .negativeButtonStyle(R.style.DarkGreyTextColorBold)
                        .build(), object : It2mAlertDialogFragment.DialogEventListener {
                        override fun onPositiveClicked() {
                            // Cancel turns the callback back on, so a later system back asks
                            // again.
                            callbackBackPressed.isEnabled = true
                        }

                        override fun onNegativeClicked() {
                            // The callback is still disabled here, so this back press passes the
                            // check and leaves without a second dialog.
                            requireActivity().onBackPressed()
                        }
                    }).show(parentFragmentManager, null)
                } else {
                    requireActivity().onBackPressed()

                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
                }
            }, dynamicBlock = headerDelete, backgroundColor = resources.getColor(R.color.background_toolbar))
        } else {
            binding.customizabletoolbar.isVisible = false
        }


        // Local flag captured by the click listener: if the write callback succeeds twice, say
        // after a double tap, navigateUp still runs only once.
        var isSaved = false

        binding.btnSend.setOnClickListener { btnSend ->
            val favs = btnSend.findFavsRepository().value.directoryFavs
            val publisher = args.publisher
            val niceid = args.niceId
            val recordid = args.recordId

            // Every save sends the favourite with push enabled, push sound "1" and no push time
            // window; a blank note is sent as a null remark.
            val sfav = DirectoryFavourite.Modifiable()
                .id(args.favid)
                .publisher(publisher)
                .record(niceid)
                .push(true).pushSound("1").pushFromTime(null).pushToTime(null)
                .remark(binding.etFavNote.text.toString().let { if(it.isBlank()) null else it })

            favs.write(sfav,
                LtLog.logAndIfAny(level = KLog.Level.WARN, requester = "fav") { any ->
                    if (any.isFailure()) {
                        ToastTool.showToast(R.string.error_errmsg, btnSend.context)
                    } else {
                        hasSaved = true
                        // The saved favourite is left in a shared static slot for other code to
                        // pick up after navigating up.
                        AddToFav.ForDirectory.backbox = sfav as DirectoryFavourite
                        // Tracking runs only when recordId has text, yet it reports niceId as the
                        // item.
                        if (StringFormatTool.hasText(recordid)) {
                            LocalTopsTodo.trackEagle(action = ActionEnum.ADDTOFAVORITESDONE, itemId = niceid, publisherId = publisher.toString())
                        }
                        if (!isSaved) {
                            binding.root.findNavController().navigateUp()
                        }
                        isSaved = true
                    }
                }
            )

            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view?.windowToken, 0)

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requestFocus returns false when the view cannot take focus, and hasFocus covers a view
        // that already holds it; the keyboard is forced open only if the note field ends up
        // focused.
        if (!(this.binding.etFavNote.requestFocus() || this.binding.etFavNote.hasFocus()))
            return  // we do not show keyboard here...
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this.binding.etFavNote,
            InputMethodManager.SHOW_FORCED
        )

    }

}
