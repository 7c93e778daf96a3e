// Stand-in for the Merlin connectivity SDK (com.novoda.merlin): told when the network comes up.
package com.novoda.merlin;

public interface Connectable {
    void onConnect();
}
