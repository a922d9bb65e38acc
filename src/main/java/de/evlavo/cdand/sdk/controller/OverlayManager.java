/*
 * Supplies the remote-contact extension step by passing the call info straight on to
 * onRemoteContactExtended, with no contact data added.
 */
package de.evlavo.cdand.sdk.controller;

import de.evlavo.cdand.sdk.model.CallInfo;

import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class OverlayManager extends AbstractOverlayManager {

    @Override
    protected void extendRemoteContact(final CallInfo callInfo) {
        onRemoteContactExtended(callInfo);
    }
}
