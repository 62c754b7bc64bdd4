/*
 * Records one startup step's name, its two main-thread flags, and its start and end times, with
 * value equality over all five fields.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

public final class CostTimesModel {
    public final String name;
    public final boolean callOnMainThread;
    public final boolean waitOnMainThread;
    public final long startTime;
    /**
     * endTime starts at 0 and is the only field that can change after construction.
     */
    public long endTime;

    public CostTimesModel(String name, boolean callOnMainThread, boolean waitOnMainThread, long startTime) {
        this.name = name;
        this.callOnMainThread = callOnMainThread;
        this.waitOnMainThread = waitOnMainThread;
        this.startTime = startTime;
        this.endTime = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CostTimesModel)) {
            return false;
        }
        CostTimesModel costTimesModel = (CostTimesModel) obj;
        if (!Intrinsics.areEqual(this.name, costTimesModel.name)) {
            return false;
        }
        if (!(this.callOnMainThread == costTimesModel.callOnMainThread)) {
            return false;
        }
        if (!(this.waitOnMainThread == costTimesModel.waitOnMainThread)) {
            return false;
        }
        if (!(this.startTime == costTimesModel.startTime)) {
            return false;
        }
        // Because endTime takes part in equals and hashCode, setting it after the object is stored
        // in a hash set or used as a map key changes its hash.
        if (this.endTime == costTimesModel.endTime) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean callOnMain = this.callOnMainThread;
        int waitBit = 1;
        int withCall = (hashCode + (callOnMain ? 1 : 0)) * 31;
        boolean waitOnMain = this.waitOnMainThread;
        // waitBit stays 1 when waitOnMainThread is true and becomes 0 otherwise.
        if (!waitOnMain) {
            waitBit = waitOnMain ? 1 : 0;
        }
        int withWait = (withCall + waitBit) * 31;
        long start = this.startTime;
        long end = this.endTime;
        return ((withWait + ((int) ((start >>> 32) ^ start))) * 31) + ((int) ((end >>> 32) ^ end));
    }

    @Override
    public final String toString() {
        return "CostTimesModel(name=" + this.name + ", callOnMainThread=" + this.callOnMainThread + ", waitOnMainThread=" + this.waitOnMainThread + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
