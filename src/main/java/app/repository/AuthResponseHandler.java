/*
 * Acts as one Function1 callback whose behaviour is picked by caseId on each invoke. Case 0 stores
 * the CSRF token from a JWT response body. Case 1 marks the session logged in and stores the
 * access and refresh tokens. Any other caseId only marks the session logged in. Every branch
 * writes into the prefsStorage of the given OnboardRepository and returns Unit.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.JwtResponse;
import com.quaranix.messenger.android.io.model.receive.TokenResponse;
import com.quaranix.messenger.android.io.model.receive.WebLoginResponse;

import app.json.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import kotlin.Unit;

public final class AuthResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OnboardRepository repository;
    /**
     * Values other than 0 and 1, including negatives, fall through to the branch that only sets
     * the logged-in flag.
     */
    public final int caseId;

    public AuthResponseHandler(OnboardRepository onboardRepository, int caseId) {
        super(1);
        this.caseId = caseId;
        repository = onboardRepository;
    }

    private Unit handleTokenResponse(TokenResponse tokenResponse) {
        SessionStore sessionStore1 = this.repository.prefsStorage
                ;
        sessionStore1.setLoggedIn(true);
        String access_token = tokenResponse.getAccess_token();
        SessionStore sessionStore = repository.prefsStorage;


        sessionStore.setAccessToken(access_token);
        sessionStore.setRefreshToken(tokenResponse.getRefresh_token());
        return Unit.INSTANCE;
    }

    @Override
	public final Object invoke(Object obj) {
        switch(caseId) {
            case 0: {
                Response apiResponse1 = (Response) obj;
                SessionStore sessionStore = repository.prefsStorage;
                Object body = apiResponse1.body();
                // A response with a null body throws here before anything is stored, so the
                // previous CSRF token stays in place.
                Intrinsics.checkNotNull(body);
                sessionStore.setCsrfToken(((JwtResponse) body).getToken());
                return Unit.INSTANCE;
            }
            case 1: {
                // An argument that is not a TokenResponse fails on this cast before any session
                // field changes.
                TokenResponse tokenResponse = (TokenResponse) obj;
                return handleTokenResponse(tokenResponse);
            }
            default: {
                WebLoginResponse webLoginResponse = (WebLoginResponse) obj;
                SessionStore sessionStore = this.repository.prefsStorage;
                sessionStore.setLoggedIn(true);
                return Unit.INSTANCE;
            }
        }
    }
}
