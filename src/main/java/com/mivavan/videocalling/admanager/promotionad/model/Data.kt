package com.mivavan.videocalling.admanager.promotionad.model

import java.io.Serializable

/**
 * Gson model of one promotion entry in GetAdsData's lists; no field of it is read.
 */
class Data : Serializable
