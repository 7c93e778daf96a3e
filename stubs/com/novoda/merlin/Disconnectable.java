// Stand-in for the Merlin connectivity SDK (com.novoda.merlin): told when the network goes down.
package com.novoda.merlin;

public interface Disconnectable {
    void onDisconnect();
}
