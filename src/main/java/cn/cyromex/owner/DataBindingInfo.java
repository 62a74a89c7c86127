/*
 * Empty class whose only role is to carry the data binding BindingBuildInfo annotation.
 */
package cn.cyromex.owner;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
