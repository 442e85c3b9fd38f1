/*
 * Binds a user suggestion to an explore row. The suggestion's picture path goes to the circular
 * image through loadImage, its pet name to one text view and its user name, prefixed with "@", to
 * the other, while a click on the root reports the suggestion's id to the listener. Setters record
 * which variable changed in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views the set bits call for. The root's
 * click listener is installed on the invalidate-all bit and looks up the current suggestion and
 * listener only when a click happens.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExploreSuggestionsBindingImpl extends ItemExploreSuggestionsBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings places views by the binding tags in the layout, which is
        // why the constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback90;

    public ItemExploreSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in slot 0 and the image and the two text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExploreSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.petImg.setTag(null);
        this.petName.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // One listener object wraps this binding with source id 1; clicks come back through
        // _internalCallbackOnClick, which ignores the id because this is the only click source.
        mCallback90 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate-all bit 0x8, so the first executeBindings both installs the
        // click listener and fills the three views, since mask 0x9 also covers 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The suggestion and listener ids tested below match the ones their setters pass to
        // notifyPropertyChanged; any other id returns false so a caller can tell this layout does
        // not declare that variable.
        boolean variableSet = true;
        // suggestion
        if (53 == variableId) {
            setSuggestion((com.lorvetor.models.createrpost.response.UserSuggestionResponse.Data.UserSuggestion) variable);
        }
        // listener
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.explore.adapters.ExploreListingAdapter.ExploreItemListener) variable);
        }
        // bindingObj
        else if (5 == variableId) {
            setBindingObj((com.lorvetor.models.explore.ExploreEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestion(@Nullable com.lorvetor.models.createrpost.response.UserSuggestionResponse.Data.UserSuggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask in executeBindings, so a new suggestion refreshes
            // the image and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvetor.views.fragments.explore.adapters.ExploreListingAdapter.ExploreItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The click callback reads mListener when the click happens, so the views need no
            // update for a new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBindingObj(@Nullable com.lorvetor.models.explore.ExploreEntity BindingObj) {
        this.mBindingObj = BindingObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // view updates sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.createrpost.response.UserSuggestionResponse.Data.UserSuggestion suggestion = mSuggestion;
        java.lang.String suggestionProfilePicturePath = null;
        java.lang.String suggestionPetName = null;
        java.lang.String suggestionUserName = null;

        // Mask 0x9 is suggestion (0x1) or invalidate-all (0x8); for example, after setSuggestion
        // alone the flags are 0x1 and 0x1 & 0x9 is nonzero, so the values are read again. With a
        // null suggestion the picture path and pet name stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (suggestion != null) {
                    // read suggestion.profilePicturePath
                    suggestionProfilePicturePath = suggestion.getProfilePicturePath();
                    // read suggestion.petName
                    suggestionPetName = suggestion.getPetName();
                    // read suggestion.userName
                    suggestionUserName = suggestion.getUserName();
                }


                // read @{suggestion.userName}
                suggestionUserName = "@" + suggestionUserName;
        }
        // Only invalidateAll sets this bit, so the click listener is attached on the first pass
        // and after a full invalidation, not on every suggestion change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.petImg, suggestionProfilePicturePath);
            // The library's setText adapter skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petName, suggestionPetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, suggestionUserName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current fields rather than values captured at bind time, so a click after
        // setSuggestion reports the new id even before the rebind runs.
        com.lorvetor.models.createrpost.response.UserSuggestionResponse.Data.UserSuggestion suggestion = mSuggestion;
        com.lorvetor.views.fragments.explore.adapters.ExploreListingAdapter.ExploreItemListener listener = mListener;
        // listener != null
        boolean listenerOnExploreItemClickJavaLangObjectNull = false;
        listenerOnExploreItemClickJavaLangObjectNull = (listener) != (null);
        // suggestion != null
        boolean suggestionJavaLangObjectNull = false;
        // listener.onExploreItemClick(suggestion.id, "", false)
        java.lang.Integer listenerOnExploreItemClickSuggestionId = null;



        suggestionJavaLangObjectNull = (suggestion) != (null);
        // A click with either value unset does nothing; otherwise the suggestion's id, an empty
        // string and false go to onExploreItemClick.
        if (listenerOnExploreItemClickJavaLangObjectNull && suggestionJavaLangObjectNull) {


            listenerOnExploreItemClickSuggestionId = suggestion.getId();

            listener.onExploreItemClick(listenerOnExploreItemClickSuggestionId, "", false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, and each
     * read or write holds the lock on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): listener
        flag 2 (0x4L): bindingObj
        flag 3 (0x8L): null
    flag mapping end*/
}
