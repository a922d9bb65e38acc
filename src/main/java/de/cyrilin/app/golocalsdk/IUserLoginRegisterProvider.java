/*
 * Declares one call that registers a user name with the given credentials and returns a
 * GolocalService.Result wrapping a RegisterResult.
 */
package de.cyrilin.app.golocalsdk;

import de.cyrilin.app.golocalsdk.internals.GolocalService;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.RegisterResult;

public interface IUserLoginRegisterProvider {
	GolocalService.Result<RegisterResult> register(final String userName, final Credentials pwCredentials);
}
