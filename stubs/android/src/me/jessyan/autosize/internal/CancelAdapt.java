// Stand-in for AndroidAutoSize's CancelAdapt: marks an Activity whose density is left as it is.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
