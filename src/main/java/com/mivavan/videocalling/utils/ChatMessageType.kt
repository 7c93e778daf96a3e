/*
 * Names three chat message kinds: text, image and contact.
 */
package com.mivavan.videocalling.utils

enum class ChatMessageType {
    TEXT, IMAGE, CONTACT
}
