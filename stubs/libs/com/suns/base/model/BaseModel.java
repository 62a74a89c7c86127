// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): BaseModel, the base of the
// repositories that the view models create.
package com.suns.base.model;

public abstract class BaseModel {
}
