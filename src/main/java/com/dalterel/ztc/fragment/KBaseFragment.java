/*
 * Abstract fragment base that joins BaseFragment with the ScrollableHelper scrollable-container
 * contract.
 */
package com.dalterel.ztc.fragment;

import com.dalterel.ztc.widget.scrollable.ScrollableHelper;

public abstract class KBaseFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {

}
