/*
 * A caller runs start() with a listener and later stop(). Each returns early when repeated, so
 * state is saved only once per start–stop pair and the headset receiver is registered and
 * unregistered only once. Between the two calls, start() and each headset broadcast both run
 * updateAudioDeviceState(). That method applies a device and tells the listener only when the
 * chosen device differs from the last one.
 */
package com.mivavan.videocalling.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.core.content.ContextCompat

/**
 * Puts Android's audio into call mode for the length of a call and routes it to a wired headset
 * when one is plugged in, else to the speaker, or to the earpiece on a device without a speaker.
 * stop() puts back the mode, speaker and microphone state found at start().
 */
class AppRTCAudioManager private constructor(private val context: Context) {

    enum class AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE
    }

    /**
     * Told the selected device and the devices available whenever the selection is made.
     */
    fun interface AudioManagerEvents {
        fun onAudioDeviceChanged(selectedAudioDevice: AudioDevice, availableAudioDevices: Set<AudioDevice>)
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var audioManagerEvents: AudioManagerEvents? = null
    private var isRunning = false
    /**
     * Holds MODE_INVALID only until start() records the current mode for stop() to restore.
     */
    private var savedAudioMode = AudioManager.MODE_INVALID
    private var savedIsSpeakerPhoneOn = false
    private var savedIsMicrophoneMute = false
    /**
     * The last device applied. Each new choice is compared with it, so a broadcast that changes
     * nothing sends no event.
     */
    private var selectedAudioDevice = AudioDevice.NONE

    // Plugging or unplugging a headset picks the device again.
    private val wiredHeadsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateAudioDeviceState()
        }
    }

    /**
     * A second call while running is ignored, so the listener and saved values from the first call
     * stay in place.
     */
    fun start(audioManagerEvents: AudioManagerEvents) {
        if (isRunning) {
            return
        }
        isRunning = true
        this.audioManagerEvents = audioManagerEvents
        // These three values are read before anything below changes them, so stop() restores the
        // state from before the call.
        savedAudioMode = audioManager.mode
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn
        savedIsMicrophoneMute = audioManager.isMicrophoneMute
        // Takes transient focus on the voice-call stream with no focus listener. The focus is held
        // until stop() abandons it.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isMicrophoneMute = false
        // updateAudioDeviceState never picks NONE, so this reset makes the update at the end of
        // start() apply a device and notify the listener.
        selectedAudioDevice = AudioDevice.NONE
        // The receiver is not exported to other apps. It stays registered until stop() unregisters
        // it.
        ContextCompat.registerReceiver(
            context, wiredHeadsetReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        updateAudioDeviceState()
    }

    fun stop() {
        if (!isRunning) {
            return
        }
        isRunning = false
        // Reached only after a matching start(), which matters because Android throws on
        // unregistering a receiver that is not registered.
        context.unregisterReceiver(wiredHeadsetReceiver)
        audioManager.isSpeakerphoneOn = savedIsSpeakerPhoneOn
        audioManager.isMicrophoneMute = savedIsMicrophoneMute
        audioManager.mode = savedAudioMode
        audioManager.abandonAudioFocus(null)
        // Clearing the listener means no event can reach it after stop().
        audioManagerEvents = null
    }

    /**
     * Decides the output from the current hardware and applies it. Speakerphone state and the
     * listener are touched only when the decision changes.
     */
    private fun updateAudioDeviceState() {
        val hasWiredHeadset = audioManager.isWiredHeadsetOn
        val hasSpeaker = context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)
        // This is the set passed to the listener. The if/else puts at most one of WIRED_HEADSET or
        // EARPIECE in it, and EARPIECE only on a device that reports telephony.
        val availableAudioDevices = HashSet<AudioDevice>()
        if (hasWiredHeadset) {
            availableAudioDevices.add(AudioDevice.WIRED_HEADSET)
        } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            availableAudioDevices.add(AudioDevice.EARPIECE)
        }
        if (hasSpeaker) {
            availableAudioDevices.add(AudioDevice.SPEAKER_PHONE)
        }
        // The headset comes first, then the speaker, then the earpiece. For example, on a phone
        // with speaker and telephony, a plugged headset gives WIRED_HEADSET with {WIRED_HEADSET,
        // SPEAKER_PHONE}. Unplugging it gives SPEAKER_PHONE with {EARPIECE, SPEAKER_PHONE}.
        val device = when {
            hasWiredHeadset -> AudioDevice.WIRED_HEADSET
            hasSpeaker -> AudioDevice.SPEAKER_PHONE
            else -> AudioDevice.EARPIECE
        }
        if (device != selectedAudioDevice) {
            selectedAudioDevice = device
            // Speakerphone is switched on only for SPEAKER_PHONE and switched off for the headset
            // and the earpiece.
            audioManager.isSpeakerphoneOn = device == AudioDevice.SPEAKER_PHONE
            audioManagerEvents?.onAudioDeviceChanged(device, availableAudioDevices)
        }
    }

    companion object {
        /**
         * Lets Java callers write AppRTCAudioManager.create(context), since the constructor is
         * private.
         */
        @JvmStatic
        fun create(context: Context): AppRTCAudioManager {
            return AppRTCAudioManager(context)
        }
    }
}
