/*
 * Shows the in-call control buttons and forwards each tap to the hosting activity through
 * OnCallEvents. The view binding is created in onCreateView and read elsewhere with safe calls, so
 * the show and hide helpers do nothing while it is null. onViewCreated takes the activity as the
 * event target, adjusts the controls from the fragment arguments, and then wires every button to
 * onClick, which maps the view id to one callback.
 */
package com.mivavan.videocalling.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mivavan.videocalling.R
import com.mivavan.videocalling.callback.OnCallEvents
import com.mivavan.videocalling.databinding.FragmentCallBinding

class LiviCallingFragment : Fragment(), View.OnClickListener {

    var callEvents: OnCallEvents? = null
    var binding: FragmentCallBinding? = null


    fun visiableOption() {
        binding?.muteBtn?.visibility = View.VISIBLE
        binding?.voiceBtn?.visibility = View.VISIBLE
        binding?.cameraBtn?.visibility = View.VISIBLE
        binding?.reportUser?.visibility = View.VISIBLE
        binding?.ivBlockUser?.visibility = View.VISIBLE

    }

    fun visiableReport() {
        binding?.reportUser?.visibility = View.VISIBLE
        binding?.ivBlockUser?.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout, unlike the GONE set in onViewCreated.
     */
    fun invisiableReport() {
        binding?.reportUser?.visibility = View.INVISIBLE
        binding?.ivBlockUser?.visibility = View.INVISIBLE
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.endCall -> {
                callEvents?.onCallHangUp()
            }
            R.id.muteBtn -> {
                callEvents?.onToggleMic(binding?.muteBtn?.isChecked!!)

            }
            R.id.voiceBtn -> {
                callEvents?.onToggleVoice(binding?.voiceBtn?.isChecked!!)
            }
            R.id.cameraBtn -> {
                callEvents?.onCameraSwitch()
            }

            R.id.disconnnected -> {
                callEvents?.onDisconnected()
            }
            R.id.reportUser -> {
                callEvents?.onReportUser()
            }
            R.id.ivBlockUser -> {
                callEvents?.onBlockUser()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCallBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement OnCallEvents or this cast throws; with no activity the
        // result is null, and every callback call is then skipped.
        callEvents = activity as OnCallEvents?
        arguments?.let {
            // Either key switches to the plain call controls and removes report and block from the
            // layout; visiableReport or visiableOption can show them again.
            if (it.containsKey("BYRANDOM")
                || it.containsKey("USERID")
            ) {
                binding?.muteBtn?.visibility = View.VISIBLE
                binding?.voiceBtn?.visibility = View.VISIBLE
                binding?.cameraBtn?.visibility = View.VISIBLE
                binding?.reportUser?.visibility = View.GONE
                binding?.ivBlockUser?.visibility = View.GONE
            }
        }
        binding?.endCall?.setOnClickListener(this)
        binding?.disconnnected?.setOnClickListener(this)
        binding?.voiceBtn?.setOnClickListener(this)
        binding?.cameraBtn?.setOnClickListener(this)
        binding?.muteBtn?.setOnClickListener(this)
        binding?.reportUser?.setOnClickListener(this)
        binding?.ivBlockUser?.setOnClickListener(this)
    }

}
