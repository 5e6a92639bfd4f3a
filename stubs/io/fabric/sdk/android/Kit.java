// Stand-in for Fabric (crash reporting, not available): the base of the kits Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
