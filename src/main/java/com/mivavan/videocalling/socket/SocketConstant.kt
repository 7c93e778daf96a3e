/*
 * Shared string constants for socket JSON keys, event names and status values, such as
 * userArrived, resetBoard, removeUser and order_status_changed.
 */
package com.mivavan.videocalling.socket

/**
 * Socket constants
 */
const val LOCATION_ID = "location_id"

const val ORDER_STATUS_COMPLETED = "completed"

const val SOCKT_EVENT_USERARRIVED = "userArrived"

const val SOCKET_RESETBOARD = "resetBoard"

const val SOCKET_REMOVEUSER = "removeUser"

const val SOCKET_EVENT_SERVER_ACK_KEY = "server_ack"

const val SOCKET_USER_ID_KEY = "id"

const val STATUS = "status"

const val SOCKET_REF_ID_KEY = "ref_id"

const val SOCKET_TYPE = "type"

const val SOCKET_ORDER_STATUS_CHANGED = "order_status_changed"
