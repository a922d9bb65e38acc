/*
 * Shows a support contact form. When the view is created, the binding is inflated, the feedback
 * channels are fetched asynchronously to fill the category spinner, and the toolbar is set. The
 * send button requires mail and subject, and marks any missing field title in red. Once both are
 * filled, it posts a feedback request. On success a toast is shown and the app navigates to the
 * start screen. On failure an error text is written into the mandatory-error view. The binding is
 * kept in a field so that sendInformation can read the inputs later.
 */
package de.dralalin.android.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import de.dralalin.android.app.databinding.FragmentTbSupportBinding
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.utils.tools.ToastTool
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Channel
import de.cyrilin.localtops.client.model.Feedback
import de.cyrilin.localtops.client.model.GetChannelsData
import de.cyrilin.localtops.client.model.UserFeedbackRequest
import de.cyrilin.localtops.tools.LtCall

class TBSupportFragment : Fragment() {
    /**
     * Set in onCreateView and read by sendInformation, which reaches every view through null-safe
     * calls.
     */
    private var binding: FragmentTbSupportBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentTbSupportBinding.inflate(inflater).apply {
            this.contactSupportButton.setOnClickListener {
                this@TBSupportFragment.sendInformation()
            }
            // The channel request starts on every view creation and its success block runs later,
            // so the fragment may be detached by then; the adapter is only set while a context
            // exists.
            LtApiAsync().feedbackUserChannelsGetAsync(LtCall.ifSuccessNullable<GetChannelsData> {
                Log.debug("devlog", "Something is happening!")
                val list: ArrayList<Channel> = ArrayList()
                // Copies the received channels into a fresh list for the adapter; if the model or
                // its data is null, the !! throws.
                list.addAll(it.model?.data!!)
                this@TBSupportFragment.context?.let { ctx ->
                    this.inputCategory.adapter = ChannelSpinnerAdapter(
                        ctx,
                        android.R.layout.simple_spinner_dropdown_item,
                        list
                    )
                }
            }.ifFailure {
                Log.debug("devlog", "Shit hit the fan!")
            } as ApiCallback<GetChannelsData>)
            this.setToolbar(
                RebindableToolbar(
                    null,
                    null,
                    R.string.contact_support,
                    null,
                    true,
                    false,
                    false,
                    backgroundColor = this@TBSupportFragment.resources.getColor(R.color.background_toolbar)
                )
            )
        }
        // binding was assigned just above, so the !! cannot fail here.
        return this.binding!!.root
    }

    /**
     * Checks the form and posts the feedback. The callback is built first but is only passed to
     * the request in the final branch, so a failed check sends nothing and runs no callback.
     */
    private fun sendInformation() {
        with<FragmentTbSupportBinding?, Unit>(this.binding) {
            val mail = this?.inputMail
            val subject = this?.inputSubject
            val mailTitle = this?.inputMailTitle
            val subjectTitle = this?.inputSubjectTitle
            val mandatoryError = this?.mandatoryError

            // On success a toast appears only while a context exists, and navigation runs only
            // when the activity is a TBMainActivity.
            val callback = LtCall.ifSuccessNullable<Nothing> {
                this@TBSupportFragment.context?.let {
                    ToastTool.showToast(R.string.support_message_sent, it)
                }
                (this@TBSupportFragment.activity as? TBMainActivity)?.navigateToStart()
            }.ifFailure {
                // Only the text of the error view is changed here; its visibility is left as it
                // is.
                if (this@TBSupportFragment.context != null && mandatoryError != null) {
                    mandatoryError.setText(R.string.error_errmsg)
                }
            } as ApiCallback<Nothing?>

            // isNullOrEmpty counts a field of only spaces as filled. Example: both fields empty
            // turns both titles red; only mail empty turns mail red and resets subject to the
            // normal colour; only subject empty does the reverse. The reset clears red left from
            // an earlier attempt.
            if (mail?.text.isNullOrEmpty() && subject?.text.isNullOrEmpty()) {
                mandatoryError?.visibility = View.VISIBLE
                val ctx = this@TBSupportFragment.context
                if (ctx != null) {
                    mailTitle?.let { it.setTextColor(ContextCompat.getColor(ctx, R.color.red)) }
                    subjectTitle?.let { it.setTextColor(ContextCompat.getColor(ctx, R.color.red)) }
                }
            } else if (mail?.text.isNullOrEmpty()) {
                mandatoryError?.visibility = View.VISIBLE
                val ctx = this@TBSupportFragment.context
                if (ctx != null) {
                    mailTitle?.let { it.setTextColor(ContextCompat.getColor(ctx, R.color.red)) }
                    subjectTitle?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                ctx, R.color.text_high_contrast
                            )
                        )
                    }
                }
            } else if (subject?.text.isNullOrEmpty()) {
                mandatoryError?.visibility = View.VISIBLE
                val ctx = this@TBSupportFragment.context
                if (ctx != null) {
                    mailTitle?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                ctx, R.color.text_high_contrast
                            )
                        )
                    }
                    subjectTitle?.let { it.setTextColor(ContextCompat.getColor(ctx, R.color.red)) }
                }
            } else {
                // Sent only when mail and subject are non-empty; name and message may be empty
                // strings. With an empty spinner no channel is sent.
                val feedback: Feedback = Feedback.Modifiable().name(this?.inputName?.text.toString())
                    .email(mail?.text.toString()).subject(subject?.text.toString())
                    .message(this?.inputMessage?.text.toString())
                    .channel((this?.inputCategory?.selectedItem as? Channel)?.id)
                // The request's outcome is delivered to the callback built at the top of this
                // method.
                LtApiAsync().feedbackUserPostAsync(
                    UserFeedbackRequest.Modifiable().feedback(feedback),
                    callback
                )
            }
        }
    }

    /**
     * Keeps its own channel list and shows each item by writing the channel name into the row
     * view. The casts below need every row to be a TextView, as the simple_spinner_dropdown_item
     * layout passed in provides.
     */
    private class ChannelSpinnerAdapter(context: Context, itemResource: Int, val channels: List<Channel>) :
        ArrayAdapter<Channel>(context, itemResource, channels) {
        override fun getCount(): Int {
            return channels.size
        }

        override fun getItem(position: Int): Channel {
            return channels[position]
        }

        /**
         * super creates or reuses the row and fills it with the item's toString text; the channel
         * name then overwrites that text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return super.getView(position, convertView, parent).apply {
                (this as TextView).text = channels[position].name
            }
        }

        /**
         * Does the same for the rows of the opened dropdown list.
         */
        override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
        ): View {
            return super.getDropDownView(position, convertView, parent).apply {
                (this as TextView).text = channels[position].name
            }
        }
    }
}
