// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): BindingAction, the action
// without arguments that a BindingCommand runs.
package com.suns.binding.command;

public interface BindingAction {
    void call();
}
