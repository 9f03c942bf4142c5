/*
 * Dagger members injector for the fragment. It holds a Router provider and, in injectMembers,
 * takes one Router from it and writes it into the fragment's mRouter field through the static
 * injectMRouter.
 */
package com.valrelor.android.ui.fragments.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.valrelor.android.libs.rooters.Router;

public final class BuyChatRequestInChatDialogFragment_MembersInjector implements MembersInjector<BuyChatRequestInChatDialogFragment> {
    private final Provider<Router> mRouterProvider;

    public BuyChatRequestInChatDialogFragment_MembersInjector(Provider<Router> mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }

    public static MembersInjector<BuyChatRequestInChatDialogFragment> create(Provider<Router> mRouterProvider) {
        return new BuyChatRequestInChatDialogFragment_MembersInjector(mRouterProvider);
    }

    @Override
    public final void injectMembers(BuyChatRequestInChatDialogFragment instance) {
        injectMRouter(instance, mRouterProvider.get());
    }

    /**
     * Can also be called directly to set any Router on a fragment.
     */
    public static void injectMRouter(BuyChatRequestInChatDialogFragment instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
