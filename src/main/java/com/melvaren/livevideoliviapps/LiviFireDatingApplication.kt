/*
 * Application subclass that, at process start, runs the imported initialize, starts Firebase,
 * stores itself in the companion holder and creates the app-open ad manager. Other code reaches
 * the application through the companion's instance getter.
 */
package com.melvaren.livevideoliviapps

import com.afgi.lib.initialize
import com.google.firebase.FirebaseApp
import com.melvaren.livevideoliviapps.ads.LiviAppOpenManager
import com.mivavan.videocalling.RandomVideoCall

class LiviFireDatingApplication : RandomVideoCall() {

    var appOpenManager: LiviAppOpenManager? = null
    override fun onCreate() {
        super.onCreate()
        initialize(this)
        FirebaseApp.initializeApp(this)
        liviFireDatingApplication = this

        appOpenManager = LiviAppOpenManager(this)


        APP_PACKAGE_NAME = "com.melvaren.livevideoliviapps"

    }

    companion object {
        var liviFireDatingApplication: LiviFireDatingApplication? = null

        /**
         * Throws NullPointerException if read before onCreate has stored the application.
         */
        val instance: LiviFireDatingApplication
            get() = liviFireDatingApplication!!
    }
}
