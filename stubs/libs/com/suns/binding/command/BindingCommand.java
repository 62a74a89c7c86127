// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): BindingCommand, a view
// model's action that a binding adapter runs when the view asks for it.
package com.suns.binding.command;

public class BindingCommand<T> {

    private final BindingAction mExecute;

    public BindingCommand(BindingAction execute) {
        this.mExecute = execute;
    }

    public void execute() {
        if (mExecute != null) {
            mExecute.call();
        }
    }
}
