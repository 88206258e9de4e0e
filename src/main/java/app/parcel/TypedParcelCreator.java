/*
 * Builds objects of many value types out of a Parcel, and allocates arrays of them, with a single
 * Parcelable.Creator whose behaviour is fixed by the integer passed to its constructor. Both
 * newArray and createFromParcel switch on that integer with the same numbering. So index 8 yields
 * Status arrays and reads a Status, and any index outside 0 to 28 selects the TokenList branch in
 * both. Most readers share one loop: take an end position from ViewBindings.readHeader, read one
 * header int per field, dispatch on its low 16 bits as a field id, and hand unknown ids to
 * skipField. Then ensureAtEnd runs before the object is built from the collected locals, so fields
 * may arrive in any order and absent ones keep their defaults. Three static writers emit
 * ClientSettings, TransferItem and TransferSummary using the field ids that the readers for
 * indices 16, 25 and 26 accept.
 */
package app.parcel;

import service.ClientIdentity;
import service.ServiceRequest;
import service.ServiceResponse;

import reader.ViewBindings;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.camera.extensions.internal.sessionprocessor.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import holder.BinderHolder;

import info.FeatureInfo;
import info.ConnectionInfo;
import info.ResolveInfo2;

import app.compose.support.ServiceConfig;
import app.compose.support.ClientSettings;
import app.compose.support.VersionInfo;
import app.compose.support.ScopeList;
import app.compose.support.AccountRequest;
import app.compose.support.CallbackRecord;

import java.util.ArrayList;

import transfer.PayloadBundle;
import transfer.TransferItem;
import transfer.TransferSummary;
import transfer.TransferOptions;

/**
 * One creator for many parcelable types; the type index picks which one is read or allocated.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both newArray and createFromParcel and is set once in the constructor,
     * so one instance serves exactly one type. Values 0 to 28 have their own cases, and every
     * other value, negative ones included, reaches the TokenList default branch in both methods.
     */
    public final int type;

    /**
     * Stores the index without any range check; an out-of-range value is not rejected but quietly
     * routes every call to the TokenList branch.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Allocates an array of length i of the type chosen by the index, with every element null; a
     * negative length makes the array creation throw NegativeArraySizeException. The case numbers
     * here must stay aligned with those in createFromParcel, or arrays and the elements read into
     * them would disagree in type.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new AuthTokenRecord[i];
            case 1:
                return new ClientIdentity[i];
            case 2:
                return new ServiceRequest[i];
            case 3:
                return new ServiceResponse[i];
            case 4:
                return new GoogleSignInAccount[i];
            case 5:
                return new holder.IntentHolder[i];
            case 6:
                return new BinderHolder[i];
            case 7:
                return new Scope[i];
            case 8:
                return new Status[i];
            case 9:
                return new ScopeList[i];
            case 10:
                return new app.compose.support.AccessRecord[i];
            case 11:
                return new AccountRequest[i];
            case 12:
                return new CallbackRecord[i];
            case 13:
                return new VersionInfo[i];
            case 14:
                return new ServiceConfig[i];
            case 15:
                return new app.compose.support.ConfigRecord[i];
            case 16:
                return new ClientSettings[i];
            case 17:
                return new info.ErrorInfo[i];
            case 18:
                return new FeatureInfo[i];
            case 19:
                return new ConnectionInfo[i];
            case 20:
                return new ResolveInfo2[i];
            case 21:
                return new info.SessionInfo[i];
            case 22:
                return new media.MediaItemRecord[i];
            case 23:
                return new transfer.TransferRequest[i];
            case 24:
                return new PayloadBundle[i];
            case 25:
                return new TransferItem[i];
            case 26:
                return new TransferSummary[i];
            case 27:
                return new TransferOptions[i];
            case 28:
                return new action.ActionRecord[i];
            // Reached for index 29 and every unlisted value, mirroring the default branch of
            // createFromParcel so both methods agree on TokenList.
            default:
                return new action.TokenList[i];
        }
    }

    /**
     * Reads one object of the selected type starting at the parcel's current position. Indices 0
     * to 3 and 22 hand the parcel to the type's own Parcel constructor, and 6 reads a bare strong
     * binder. Every other index runs a field loop bounded by the end position from
     * ViewBindings.readHeader, where an id the branch does not list is passed to skipField instead
     * of failing the read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared before the switch so every case can share them; iT0 holds the end position from
        // readHeader that bounds each field loop and is passed again to ensureAtEnd.
        int i;
        int iT0;
        // Every case ends in a return, so no case falls through into the next one.
        switch (type) {
            case 0:
                return new AuthTokenRecord(parcel);
            case 1:
                return new ClientIdentity(parcel);
            case 2:
                return new ServiceRequest(parcel);
            case 3:
                return new ServiceResponse(parcel);
            case 4:
                String strF = null;
                String strF2 = null;
                String strF3 = null;
                String strF4 = null;
                String strF5 = null;
                String strF6 = null;
                String strF7 = null;
                String str = null;
                ArrayList arrayListCreateTypedArrayList = null;
                Uri uri = null;
                // iM0 and j are declared in this case but stay in scope for all later cases. A
                // jump straight to a later case label skips this initializer, which is why later
                // cases assign iM0 and j themselves before reading into them.
                int iM0 = 0;
                long j = 0;
                // The returned end position is the loop bound: fields are read until the parcel
                // cursor reaches it.
                iT0 = ViewBindings.readHeader(parcel);
                // If the returned end lies at or before the cursor, the loop body never runs and
                // every local keeps its default, giving an object built from zeros and nulls.
                while (parcel.dataPosition() < iT0) {
                    // The full header int is kept for the ViewBindings calls, while the switch
                    // uses only its low 16 bits through the char cast; for example a header of
                    // 65539, that is 65536 + 3, selects case 3.
                    int i2 = parcel.readInt();
                    switch ((char) i2) {
                        case 1:
                            iM0 = ViewBindings.readInt(parcel, i2);
                            break;
                        case 2:
                            strF = ViewBindings.createString(parcel, i2);
                            break;
                        case 3:
                            strF2 = ViewBindings.createString(parcel, i2);
                            break;
                        case 4:
                            strF3 = ViewBindings.createString(parcel, i2);
                            break;
                        case 5:
                            strF4 = ViewBindings.createString(parcel, i2);
                            break;
                        case 6:
                            // Field 6 is a nested Uri read with Uri.CREATOR; it stays null when
                            // the field is absent.
                            uri = (Uri) ViewBindings.createParcelable(parcel, i2, Uri.CREATOR);
                            break;
                        case 7:
                            strF5 = ViewBindings.createString(parcel, i2);
                            break;
                        case 8:
                            j = ViewBindings.readLong(parcel, i2);
                            break;
                        case 9:
                            strF6 = ViewBindings.createString(parcel, i2);
                            break;
                        case 10:
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // Field 10 holds a Scope list framed by an explicit size. The size and
                            // start position are taken first so that, after createTypedArrayList,
                            // the cursor is moved to start + size and lands on the next header
                            // however many bytes the list itself consumed. A size of 0 means the
                            // field carries no list and yields null.
                            int iP0 = ViewBindings.readSize(parcel, i2);
                            int iDataPosition = parcel.dataPosition();
                            if (iP0 != 0) {
                                ArrayList arrayListCreateTypedArrayList2 = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(iP0 + iDataPosition);
                                arrayListCreateTypedArrayList = arrayListCreateTypedArrayList2;
                            } else {
                                arrayListCreateTypedArrayList = null;
                            }
                            break;
                        case 11:
                            strF7 = ViewBindings.createString(parcel, i2);
                            break;
                        case 12:
                            str = ViewBindings.createString(parcel, i2);
                            break;
                        default:
                            // Ids 13 and above, and any id this branch does not list, are handed
                            // to skipField so the loop can go on to the next header.
                            ViewBindings.skipField(parcel, i2);
                            break;
                    }
                }
                // Runs after the loop with the same bound, so the object below is only built once
                // ensureAtEnd returns normally.
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow field ids 1 to 12 in ascending order; any field absent from the
                // parcel reaches the constructor as null, 0 or 0L.
                return new GoogleSignInAccount(iM0, strF, strF2, strF3, strF4, uri, strF5, j, strF6, arrayListCreateTypedArrayList, strF7, str);
            case 5:
                Intent intent = null;
                // Only field 1, an Intent, is read; a parcel without it still yields an
                // IntentHolder, holding null.
                iT0 = ViewBindings.readHeader(parcel);
                while (parcel.dataPosition() < iT0) {
                    int i3 = parcel.readInt();
                    if (((char) i3) != 1) {
                        ViewBindings.skipField(parcel, i3);
                    } else {
                        intent = (Intent) ViewBindings.createParcelable(parcel, i3, Intent.CREATOR);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                return new holder.IntentHolder(intent);
            case 6:
                // Unlike the other readers there is no header or field loop here: the whole value
                // is one strong binder read at the current position.
                return new BinderHolder(parcel.readStrongBinder());
            case 7:
                String str2 = null;
                // Reset here for the reason given in case 4: the earlier initializer does not run
                // when the switch jumps to this label.
                iM0 = 0;
                iT0 = ViewBindings.readHeader(parcel);
                while (parcel.dataPosition() < iT0) {
                    int i4 = parcel.readInt();
                    // Field 1 is an int and field 2 a string, passed to Scope in that order; every
                    // other id is skipped.
                    char c2 = (char) i4;
                    if (c2 == 1) {
                        iM0 = ViewBindings.readInt(parcel, i4);
                    } else if (c2 != 2) {
                        ViewBindings.skipField(parcel, i4);
                    } else {
                        str2 = ViewBindings.createString(parcel, i4);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                return new Scope(iM0, str2);
            case 8:
                PendingIntent pendingIntent = null;
                str = null;
                iT0 = ViewBindings.readHeader(parcel);
                info.ErrorInfo errorInfo = null;
                // iM0 and iM02 hold the two ints of this branch, which come from different field
                // ids as set in the loop below.
                iM0 = 0;
                int iM02 = 0;
                while (parcel.dataPosition() < iT0) {
                    int i5 = parcel.readInt();
                    char c3 = (char) i5;
                    if (c3 == 1) {
                        iM02 = ViewBindings.readInt(parcel, i5);
                    } else if (c3 == 2) {
                        str = ViewBindings.createString(parcel, i5);
                    } else if (c3 == 3) {
                        pendingIntent = (PendingIntent) ViewBindings.createParcelable(parcel, i5, PendingIntent.CREATOR);
                    } else if (c3 == 4) {
                        errorInfo = (info.ErrorInfo) ViewBindings.createParcelable(parcel, i5, info.ErrorInfo.CREATOR);
                    } else if (c3 != 1000) {
                        ViewBindings.skipField(parcel, i5);
                    } else {
                        iM0 = ViewBindings.readInt(parcel, i5);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Argument order is field 1000, then fields 1, 2, 3 and 4.
                return new Status(iM0, iM02, str, pendingIntent, errorInfo);
            case 9:
                ArrayList arrayListCreateTypedArrayList3 = null;
                iT0 = ViewBindings.readHeader(parcel);
                iM0 = 0;
                while (parcel.dataPosition() < iT0) {
                    int i6 = parcel.readInt();
                    char c4 = (char) i6;
                    if (c4 == 1) {
                        iM0 = ViewBindings.readInt(parcel, i6);
                    } else if (c4 != 2) {
                        ViewBindings.skipField(parcel, i6);
                    } else {
                        Parcelable.Creator<app.compose.support.AccessRecord> creator2 = app.compose.support.AccessRecord.CREATOR;
                        // Field 2 is an AccessRecord list with the same framing as field 10 of the
                        // GoogleSignInAccount reader: a zero size gives null, otherwise the cursor
                        // is set to start + size after the list is read.
                        int iP02 = ViewBindings.readSize(parcel, i6);
                        int iDataPosition2 = parcel.dataPosition();
                        if (iP02 != 0) {
                            ArrayList arrayListCreateTypedArrayList4 = parcel.createTypedArrayList(creator2);
                            parcel.setDataPosition(iP02 + iDataPosition2);
                            arrayListCreateTypedArrayList3 = arrayListCreateTypedArrayList4;
                        } else {
                            arrayListCreateTypedArrayList3 = null;
                        }
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Field 1 then field 2; a ScopeList without field 2 gets a null list rather than
                // an empty one.
                return new ScopeList(iM0, arrayListCreateTypedArrayList3);
            case 10:
                long j2 = 0;
                j = 0;
                String strF8 = null;
                String strF9 = null;
                iT0 = ViewBindings.readHeader(parcel);
                // Field 9 defaults to -1 rather than 0, so a parcel without it gives the
                // AccessRecord a last argument of -1 while every other int defaults to 0.
                iM0 = -1;
                int iM03 = 0;
                int iM04 = 0;
                int iM05 = 0;
                int iM06 = 0;
                while (parcel.dataPosition() < iT0) {
                    int i7 = parcel.readInt();
                    switch ((char) i7) {
                        case 1:
                            iM04 = ViewBindings.readInt(parcel, i7);
                            break;
                        case 2:
                            iM05 = ViewBindings.readInt(parcel, i7);
                            break;
                        case 3:
                            iM06 = ViewBindings.readInt(parcel, i7);
                            break;
                        case 4:
                            j = ViewBindings.readLong(parcel, i7);
                            break;
                        case 5:
                            j2 = ViewBindings.readLong(parcel, i7);
                            break;
                        case 6:
                            strF8 = ViewBindings.createString(parcel, i7);
                            break;
                        case 7:
                            strF9 = ViewBindings.createString(parcel, i7);
                            break;
                        case 8:
                            iM03 = ViewBindings.readInt(parcel, i7);
                            break;
                        case 9:
                            iM0 = ViewBindings.readInt(parcel, i7);
                            break;
                        default:
                            ViewBindings.skipField(parcel, i7);
                            break;
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments run in field order 1 to 9, so field 8 (iM03) and field 9 (iM0) are the
                // last two.
                return new app.compose.support.AccessRecord(iM04, iM05, iM06, j, j2, strF8, strF9, iM03, iM0);
            case 11:
                Account account = null;
                iT0 = ViewBindings.readHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                iM0 = 0;
                int iM07 = 0;
                while (parcel.dataPosition() < iT0) {
                    int i8 = parcel.readInt();
                    char c5 = (char) i8;
                    if (c5 == 1) {
                        iM07 = ViewBindings.readInt(parcel, i8);
                    } else if (c5 == 2) {
                        account = (Account) ViewBindings.createParcelable(parcel, i8, Account.CREATOR);
                    } else if (c5 == 3) {
                        iM0 = ViewBindings.readInt(parcel, i8);
                    } else if (c5 != 4) {
                        ViewBindings.skipField(parcel, i8);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ViewBindings.createParcelable(parcel, i8, GoogleSignInAccount.CREATOR);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Field 1 fills the first argument and field 3 the third, with the Account of
                // field 2 and the nested GoogleSignInAccount of field 4 between and after them.
                return new AccountRequest(iM07, account, iM0, googleSignInAccount);
            case 12:
                iT0 = ViewBindings.readHeader(parcel);
                IBinder binder = null;
                info.ErrorInfo errorInfo2 = null;
                iM0 = 0;
                // zj0 and zJ0 differ only in letter case: field 4 fills zj0 and field 5 fills zJ0,
                // and the constructor takes them in that order.
                boolean zj0 = false;
                boolean zJ0 = false;
                while (parcel.dataPosition() < iT0) {
                    int i9 = parcel.readInt();
                    char c6 = (char) i9;
                    if (c6 == 1) {
                        iM0 = ViewBindings.readInt(parcel, i9);
                    } else if (c6 == 2) {
                        // Field 2 is a binder read through ViewBindings rather than the bare
                        // readStrongBinder used by index 6, so it takes part in the field framing.
                        binder = ViewBindings.readBinder(parcel, i9);
                    } else if (c6 == 3) {
                        errorInfo2 = (info.ErrorInfo) ViewBindings.createParcelable(parcel, i9, info.ErrorInfo.CREATOR);
                    } else if (c6 == 4) {
                        zj0 = ViewBindings.readBoolean(parcel, i9);
                    } else if (c6 != 5) {
                        ViewBindings.skipField(parcel, i9);
                    } else {
                        zJ0 = ViewBindings.readBoolean(parcel, i9);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow field ids 1 to 5; both booleans default to false when absent.
                return new CallbackRecord(iM0, binder, errorInfo2, zj0, zJ0);
            case 13:
                int iM08 = 0;
                int iM09 = 0;
                int iM010 = 0;
                boolean zj02 = false;
                boolean zJ02 = false;
                iT0 = ViewBindings.readHeader(parcel);
                while (parcel.dataPosition() < iT0) {
                    int i10 = parcel.readInt();
                    char c7 = (char) i10;
                    if (c7 == 1) {
                        iM08 = ViewBindings.readInt(parcel, i10);
                    } else if (c7 == 2) {
                        zj02 = ViewBindings.readBoolean(parcel, i10);
                    } else if (c7 == 3) {
                        zJ02 = ViewBindings.readBoolean(parcel, i10);
                    } else if (c7 == 4) {
                        iM09 = ViewBindings.readInt(parcel, i10);
                    } else if (c7 != 5) {
                        ViewBindings.skipField(parcel, i10);
                    } else {
                        iM010 = ViewBindings.readInt(parcel, i10);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Constructor order differs from field order: the ints of fields 1, 4 and 5 come
                // first, followed by the booleans of fields 2 and 3.
                return new VersionInfo(iM08, iM09, iM010, zj02, zJ02);
            case 14:
                Bundle bundleC = null;
                FeatureInfo[] featureInfoArr = null;
                app.compose.support.ConfigRecord configRecord = null;
                iT0 = ViewBindings.readHeader(parcel);
                int iM011 = 0;
                while (parcel.dataPosition() < iT0) {
                    int i11 = parcel.readInt();
                    char c8 = (char) i11;
                    if (c8 == 1) {
                        bundleC = ViewBindings.createBundle(parcel, i11);
                    } else if (c8 == 2) {
                        // Field 2 is a FeatureInfo array read with FeatureInfo.CREATOR; it stays
                        // null when absent.
                        featureInfoArr = (FeatureInfo[]) ViewBindings.createTypedArray(parcel, i11, FeatureInfo.CREATOR);
                    } else if (c8 == 3) {
                        iM011 = ViewBindings.readInt(parcel, i11);
                    } else if (c8 != 4) {
                        ViewBindings.skipField(parcel, i11);
                    } else {
                        configRecord = (app.compose.support.ConfigRecord) ViewBindings.createParcelable(parcel, i11, app.compose.support.ConfigRecord.CREATOR);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow ids 1 to 4, with field 4 a nested ConfigRecord.
                return new ServiceConfig(bundleC, featureInfoArr, iM011, configRecord);
            case 15:
                int iM012 = 0;
                iT0 = ViewBindings.readHeader(parcel);
                boolean zj03 = false;
                boolean zJ03 = false;
                int[] iArrCreateIntArray = null;
                VersionInfo versionInfo = null;
                int[] iArrCreateIntArray2 = null;
                while (parcel.dataPosition() < iT0) {
                    int i12 = parcel.readInt();
                    switch ((char) i12) {
                        case 1:
                            versionInfo = (VersionInfo) ViewBindings.createParcelable(parcel, i12, VersionInfo.CREATOR);
                            break;
                        case 2:
                            zj03 = ViewBindings.readBoolean(parcel, i12);
                            break;
                        case 3:
                            zJ03 = ViewBindings.readBoolean(parcel, i12);
                            break;
                        case 4:
                            // Fields 4 and 6 are int arrays with the same size-then-reposition
                            // framing as the list fields: a zero size gives null, otherwise the
                            // cursor is moved to start + size after createIntArray.
                            int iP03 = ViewBindings.readSize(parcel, i12);
                            int iDataPosition3 = parcel.dataPosition();
                            if (iP03 != 0) {
                                int[] iArrCreateIntArray3 = parcel.createIntArray();
                                parcel.setDataPosition(iP03 + iDataPosition3);
                                iArrCreateIntArray = iArrCreateIntArray3;
                            } else {
                                iArrCreateIntArray = null;
                            }
                            break;
                        case 5:
                            iM012 = ViewBindings.readInt(parcel, i12);
                            break;
                        case 6:
                            int iP04 = ViewBindings.readSize(parcel, i12);
                            int iDataPosition4 = parcel.dataPosition();
                            if (iP04 != 0) {
                                int[] iArrCreateIntArray4 = parcel.createIntArray();
                                parcel.setDataPosition(iP04 + iDataPosition4);
                                iArrCreateIntArray2 = iArrCreateIntArray4;
                            } else {
                                iArrCreateIntArray2 = null;
                            }
                            break;
                        default:
                            ViewBindings.skipField(parcel, i12);
                            break;
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow field ids 1 to 6 in order.
                return new app.compose.support.ConfigRecord(versionInfo, zj03, zJ03, iArrCreateIntArray, iM012, iArrCreateIntArray2);
            case 16:
                iT0 = ViewBindings.readHeader(parcel);
                boolean zJ04 = false;
                boolean zJ05 = false;
                IBinder binder2 = null;
                String str3 = null;
                Account account2 = null;
                // Unlike most readers, fields 6, 7, 10 and 11 start from non-null values, so a
                // parcel that omits them still yields the default scopes, an empty Bundle and the
                // default feature arrays.
                Scope[] scopeArr = ClientSettings.DEFAULT_SCOPES;
                // A fresh Bundle is made on each read, so two objects read without field 7 do not
                // share one Bundle instance.
                Bundle bundle = new Bundle();
                FeatureInfo[] featureInfoArr2 = ClientSettings.DEFAULT_FEATURES;
                // i and str2 are reused from earlier declarations and are reset here for the same
                // reason as iM0.
                i = 0;
                int i13 = 0;
                int iM016 = 0;
                int iM017 = 0;
                str2 = null;
                // featureInfoArr3 starts as the same array object as featureInfoArr2, so when
                // fields 10 and 11 are both absent the two constructor arguments are one shared
                // default array.
                FeatureInfo[] featureInfoArr3 = featureInfoArr2;
                while (parcel.dataPosition() < iT0) {
                    int i14 = parcel.readInt();
                    switch ((char) i14) {
                        case 1:
                            i = ViewBindings.readInt(parcel, i14);
                            break;
                        case 2:
                            i13 = ViewBindings.readInt(parcel, i14);
                            break;
                        case 3:
                            iM016 = ViewBindings.readInt(parcel, i14);
                            break;
                        case 4:
                            str3 = ViewBindings.createString(parcel, i14);
                            break;
                        case 5:
                            binder2 = ViewBindings.readBinder(parcel, i14);
                            break;
                        case 6:
                            scopeArr = (Scope[]) ViewBindings.createTypedArray(parcel, i14, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ViewBindings.createBundle(parcel, i14);
                            break;
                        case 8:
                            account2 = (Account) ViewBindings.createParcelable(parcel, i14, Account.CREATOR);
                            break;
                        // Field 9 is listed only to send it to skipField along with unknown ids;
                        // writeSettings never writes id 9 either.
                        case 9:
                        default:
                            ViewBindings.skipField(parcel, i14);
                            break;
                        case 10:
                            featureInfoArr2 = (FeatureInfo[]) ViewBindings.createTypedArray(parcel, i14, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            featureInfoArr3 = (FeatureInfo[]) ViewBindings.createTypedArray(parcel, i14, FeatureInfo.CREATOR);
                            break;
                        case 12:
                            zJ04 = ViewBindings.readBoolean(parcel, i14);
                            break;
                        case 13:
                            iM017 = ViewBindings.readInt(parcel, i14);
                            break;
                        case 14:
                            zJ05 = ViewBindings.readBoolean(parcel, i14);
                            break;
                        case 15:
                            str2 = ViewBindings.createString(parcel, i14);
                            break;
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow ids 1 to 8 and then 10 to 15, matching the order writeSettings
                // uses.
                return new ClientSettings(i, i13, iM016, str3, binder2, scopeArr, bundle, account2, featureInfoArr2, featureInfoArr3, zJ04, iM017, zJ05, str2);
            case 17:
                PendingIntent pendingIntent2 = null;
                String str4 = null;
                iT0 = ViewBindings.readHeader(parcel);
                iM0 = 0;
                iM02 = 0;
                while (parcel.dataPosition() < iT0) {
                    int i15 = parcel.readInt();
                    char c9 = (char) i15;
                    if (c9 == 1) {
                        iM0 = ViewBindings.readInt(parcel, i15);
                    } else if (c9 == 2) {
                        iM02 = ViewBindings.readInt(parcel, i15);
                    } else if (c9 == 3) {
                        pendingIntent2 = (PendingIntent) ViewBindings.createParcelable(parcel, i15, PendingIntent.CREATOR);
                    } else if (c9 != 4) {
                        ViewBindings.skipField(parcel, i15);
                    } else {
                        str4 = ViewBindings.createString(parcel, i15);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow field ids 1 to 4 in order.
                return new info.ErrorInfo(iM0, iM02, pendingIntent2, str4);
            case 18:
                String strF10 = null;
                iT0 = ViewBindings.readHeader(parcel);
                iM0 = 0;
                // Field 3 defaults to -1, not 0, when absent.
                long j3 = -1;
                while (parcel.dataPosition() < iT0) {
                    int i16 = parcel.readInt();
                    char c10 = (char) i16;
                    if (c10 == 1) {
                        strF10 = ViewBindings.createString(parcel, i16);
                    } else if (c10 == 2) {
                        iM0 = ViewBindings.readInt(parcel, i16);
                    } else if (c10 != 3) {
                        ViewBindings.skipField(parcel, i16);
                    } else {
                        j3 = ViewBindings.readLong(parcel, i16);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // FeatureInfo takes field 2, then field 3, then field 1; for example fields 1 =
                // "x" and 2 = 5 with no field 3 give FeatureInfo(5, -1, "x").
                return new FeatureInfo(iM0, j3, strF10);
            case 19:
                String strF11 = null;
                IBinder binder3 = null;
                iT0 = ViewBindings.readHeader(parcel);
                boolean zj04 = false;
                boolean zJ06 = false;
                boolean zJ07 = false;
                while (parcel.dataPosition() < iT0) {
                    int i17 = parcel.readInt();
                    char c11 = (char) i17;
                    if (c11 == 1) {
                        strF11 = ViewBindings.createString(parcel, i17);
                    } else if (c11 == 2) {
                        zj04 = ViewBindings.readBoolean(parcel, i17);
                    } else if (c11 == 3) {
                        zJ06 = ViewBindings.readBoolean(parcel, i17);
                    } else if (c11 == 4) {
                        binder3 = ViewBindings.readBinder(parcel, i17);
                    } else if (c11 != 5) {
                        ViewBindings.skipField(parcel, i17);
                    } else {
                        zJ07 = ViewBindings.readBoolean(parcel, i17);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow field ids 1 to 5; the binder of field 4 sits between the
                // booleans of fields 3 and 5.
                return new ConnectionInfo(strF11, zj04, zJ06, binder3, zJ07);
            case 20:
                int iM013 = 0;
                String strF12 = null;
                boolean zj05 = false;
                iM0 = 0;
                iT0 = ViewBindings.readHeader(parcel);
                while (parcel.dataPosition() < iT0) {
                    int i18 = parcel.readInt();
                    char c12 = (char) i18;
                    if (c12 == 1) {
                        zj05 = ViewBindings.readBoolean(parcel, i18);
                    } else if (c12 == 2) {
                        strF12 = ViewBindings.createString(parcel, i18);
                    } else if (c12 == 3) {
                        iM0 = ViewBindings.readInt(parcel, i18);
                    } else if (c12 != 4) {
                        ViewBindings.skipField(parcel, i18);
                    } else {
                        iM013 = ViewBindings.readInt(parcel, i18);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Order differs from field ids: field 3, field 4, field 2, then the boolean of
                // field 1 last.
                return new ResolveInfo2(iM0, iM013, strF12, zj05);
            case 21:
                String strF13 = null;
                IBinder binder4 = null;
                iT0 = ViewBindings.readHeader(parcel);
                boolean zj06 = false;
                boolean zJ08 = false;
                while (parcel.dataPosition() < iT0) {
                    int i19 = parcel.readInt();
                    char c13 = (char) i19;
                    if (c13 == 1) {
                        strF13 = ViewBindings.createString(parcel, i19);
                    } else if (c13 == 2) {
                        binder4 = ViewBindings.readBinder(parcel, i19);
                    } else if (c13 == 3) {
                        zj06 = ViewBindings.readBoolean(parcel, i19);
                    } else if (c13 != 4) {
                        ViewBindings.skipField(parcel, i19);
                    } else {
                        zJ08 = ViewBindings.readBoolean(parcel, i19);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow field ids 1 to 4 in order.
                return new info.SessionInfo(strF13, binder4, zj06, zJ08);
            case 22:
                // Delegates to MediaItemRecord's own Parcel constructor, like indices 0 to 3.
                return new media.MediaItemRecord(parcel);
            case 23:
                long jN0 = 0;
                long j4 = 0;
                long j5 = 0;
                iT0 = ViewBindings.readHeader(parcel);
                String strF14 = null;
                String strF15 = null;
                String strF16 = null;
                boolean zJ09 = false;
                TransferSummary transferSummary = null;
                TransferItem transferItem = null;
                TransferItem transferItem2 = null;
                TransferItem transferItem3 = null;
                while (parcel.dataPosition() < iT0) {
                    int i20 = parcel.readInt();
                    // Ids 2 to 9 are handled here and ids 10 to 12 in the nested switch reached
                    // through default; any other id, 1 included, is skipped by the inner default.
                    switch ((char) i20) {
                        case 2:
                            strF14 = ViewBindings.createString(parcel, i20);
                            break;
                        case 3:
                            strF15 = ViewBindings.createString(parcel, i20);
                            break;
                        case 4:
                            transferSummary = (TransferSummary) ViewBindings.createParcelable(parcel, i20, TransferSummary.CREATOR);
                            break;
                        case 5:
                            jN0 = ViewBindings.readLong(parcel, i20);
                            break;
                        case 6:
                            zJ09 = ViewBindings.readBoolean(parcel, i20);
                            break;
                        case 7:
                            strF16 = ViewBindings.createString(parcel, i20);
                            break;
                        case 8:
                            transferItem = (TransferItem) ViewBindings.createParcelable(parcel, i20, TransferItem.CREATOR);
                            break;
                        case 9:
                            j4 = ViewBindings.readLong(parcel, i20);
                            break;
                        default:
                            switch ((char) i20) {
                                case 10:
                                    transferItem2 = (TransferItem) ViewBindings.createParcelable(parcel, i20, TransferItem.CREATOR);
                                    break;
                                case 11:
                                    j5 = ViewBindings.readLong(parcel, i20);
                                    break;
                                case 12:
                                    transferItem3 = (TransferItem) ViewBindings.createParcelable(parcel, i20, TransferItem.CREATOR);
                                    break;
                                default:
                                    ViewBindings.skipField(parcel, i20);
                                    break;
                            }
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow ids 2 to 12 in order; the TransferItem fields 8, 10 and 12 each
                // sit before one of the longs from fields 9 and 11.
                return new transfer.TransferRequest(strF14, strF15, transferSummary, jN0, zJ09, strF16, transferItem, j4, transferItem2, j5, transferItem3);
            case 24:
                Bundle bundleC2 = null;
                iT0 = ViewBindings.readHeader(parcel);
                while (parcel.dataPosition() < iT0) {
                    int i21 = parcel.readInt();
                    // Only id 2, a Bundle, is read; every other id is skipped and a missing field
                    // 2 gives a PayloadBundle holding null.
                    if (((char) i21) != 2) {
                        ViewBindings.skipField(parcel, i21);
                    } else {
                        bundleC2 = ViewBindings.createBundle(parcel, i21);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                return new PayloadBundle(bundleC2);
            case 25:
                PayloadBundle payloadBundle = null;
                j = 0;
                String strF17 = null;
                String strF18 = null;
                iT0 = ViewBindings.readHeader(parcel);
                while (parcel.dataPosition() < iT0) {
                    int i22 = parcel.readInt();
                    char c14 = (char) i22;
                    if (c14 == 2) {
                        strF17 = ViewBindings.createString(parcel, i22);
                    } else if (c14 == 3) {
                        payloadBundle = (PayloadBundle) ViewBindings.createParcelable(parcel, i22, PayloadBundle.CREATOR);
                    } else if (c14 == 4) {
                        strF18 = ViewBindings.createString(parcel, i22);
                    } else if (c14 != 5) {
                        ViewBindings.skipField(parcel, i22);
                    } else {
                        j = ViewBindings.readLong(parcel, i22);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Fields 2 to 5 in order; these are exactly the ids writeOptions emits.
                return new TransferItem(strF17, payloadBundle, strF18, j);
            case 26:
                int iM014 = 0;
                String strF19 = null;
                // Boxed types let null mark a field the writer left out, unlike j, which falls
                // back to 0.
                Long l = null;
                Float fValueOf = null;
                String strF20 = null;
                String strF21 = null;
                Double dValueOf = null;
                j = 0;
                iT0 = ViewBindings.readHeader(parcel);
                while (parcel.dataPosition() < iT0) {
                    int i23 = parcel.readInt();
                    switch ((char) i23) {
                        case 1:
                            iM014 = ViewBindings.readInt(parcel, i23);
                            break;
                        case 2:
                            strF19 = ViewBindings.createString(parcel, i23);
                            break;
                        case 3:
                            j = ViewBindings.readLong(parcel, i23);
                            break;
                        case 4:
                            // Boxed fields 4, 5 and 8 keep absence apart from zero: a declared
                            // size of 0 leaves the value null, otherwise ensureSize is given the
                            // payload width, 8 for long and double and 4 for float, before the raw
                            // read.
                            int iP05 = ViewBindings.readSize(parcel, i23);
                            if (iP05 != 0) {
                                ViewBindings.ensureSize(parcel, iP05, 8);
                                l = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                l = null;
                                break;
                            }
                        case 5:
                            int iP06 = ViewBindings.readSize(parcel, i23);
                            if (iP06 != 0) {
                                ViewBindings.ensureSize(parcel, iP06, 4);
                                fValueOf = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                fValueOf = null;
                                break;
                            }
                        case 6:
                            strF20 = ViewBindings.createString(parcel, i23);
                            break;
                        case 7:
                            strF21 = ViewBindings.createString(parcel, i23);
                            break;
                        case 8:
                            int iP07 = ViewBindings.readSize(parcel, i23);
                            if (iP07 != 0) {
                                ViewBindings.ensureSize(parcel, iP07, 8);
                                dValueOf = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                dValueOf = null;
                                break;
                            }
                        default:
                            ViewBindings.skipField(parcel, i23);
                            break;
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Argument order follows ids 1 to 8; l, fValueOf and dValueOf stay null whenever
                // writeSummary skipped them for being null.
                return new TransferSummary(iM014, strF19, j, l, fValueOf, strF20, strF21, dValueOf);
            case 27:
                iT0 = ViewBindings.readHeader(parcel);
                // Field 11 defaults to Integer.MIN_VALUE widened to a long, -2147483648, so an
                // absent field 11 differs from a written 0.
                long jN07 = Integer.MIN_VALUE;
                // str and str2 are reused for fields 25 and 26 and start as empty strings rather
                // than null, unlike field 27 (strF34), which starts as null.
                str = "";
                str2 = "";
                String strF22 = null;
                String strF23 = null;
                String strF24 = null;
                String strF25 = null;
                String strF26 = null;
                String strF27 = null;
                String strF28 = null;
                String strF29 = null;
                int iM015 = 0;
                String strF34 = null;
                Boolean boolValueOf = null;
                long jN02 = 0;
                long jN03 = 0;
                long jN04 = 0;
                long jN05 = 0;
                long jN06 = 0;
                ArrayList<String> arrayListCreateStringArrayList = null;
                // Fields 9 and 16 default to true while fields 10 and 18 default to false.
                boolean zJ010 = true;
                boolean zJ011 = true;
                boolean zJ012 = false;
                boolean zJ013 = false;
                while (parcel.dataPosition() < iT0) {
                    int i24 = parcel.readInt();
                    char c15 = (char) i24;
                    // Ids 2 to 6, 16, 18 and 27 are tested first; every other id goes to the inner
                    // switch, where ids 17, 20 and any unlisted id reach skipField.
                    if (c15 == 2) {
                        strF22 = ViewBindings.createString(parcel, i24);
                    } else if (c15 == 3) {
                        strF23 = ViewBindings.createString(parcel, i24);
                    } else if (c15 == 4) {
                        strF24 = ViewBindings.createString(parcel, i24);
                    } else if (c15 == 5) {
                        strF25 = ViewBindings.createString(parcel, i24);
                    } else if (c15 == 6) {
                        jN02 = ViewBindings.readLong(parcel, i24);
                    } else if (c15 == 16) {
                        zJ011 = ViewBindings.readBoolean(parcel, i24);
                    } else if (c15 == 18) {
                        zJ013 = ViewBindings.readBoolean(parcel, i24);
                    } else if (c15 != 27) {
                        switch (c15) {
                            case 7:
                                jN03 = ViewBindings.readLong(parcel, i24);
                                break;
                            case 8:
                                strF26 = ViewBindings.createString(parcel, i24);
                                break;
                            case 9:
                                zJ010 = ViewBindings.readBoolean(parcel, i24);
                                break;
                            case 10:
                                zJ012 = ViewBindings.readBoolean(parcel, i24);
                                break;
                            case 11:
                                jN07 = ViewBindings.readLong(parcel, i24);
                                break;
                            case 12:
                                strF27 = ViewBindings.createString(parcel, i24);
                                break;
                            case 13:
                                jN04 = ViewBindings.readLong(parcel, i24);
                                break;
                            case 14:
                                jN05 = ViewBindings.readLong(parcel, i24);
                                break;
                            case 15:
                                iM015 = ViewBindings.readInt(parcel, i24);
                                break;
                            case 19:
                                strF28 = ViewBindings.createString(parcel, i24);
                                break;
                            case 20:
                            default:
                                ViewBindings.skipField(parcel, i24);
                                break;
                            case 21:
                                // Field 21 is a nullable Boolean stored as an int: a size of 0
                                // gives null, otherwise four bytes are checked and any nonzero int
                                // reads as true.
                                int iP08 = ViewBindings.readSize(parcel, i24);
                                if (iP08 != 0) {
                                    ViewBindings.ensureSize(parcel, iP08, 4);
                                    boolValueOf = Boolean.valueOf(parcel.readInt() != 0);
                                    break;
                                } else {
                                    boolValueOf = null;
                                    break;
                                }
                            case 22:
                                jN06 = ViewBindings.readLong(parcel, i24);
                                break;
                            case 23:
                                // Field 23 is a string list with the same size-then-reposition
                                // framing as the other list fields.
                                int iP09 = ViewBindings.readSize(parcel, i24);
                                int iDataPosition5 = parcel.dataPosition();
                                if (iP09 != 0) {
                                    ArrayList<String> arrayListCreateStringArrayList2 = parcel.createStringArrayList();
                                    parcel.setDataPosition(iP09 + iDataPosition5);
                                    arrayListCreateStringArrayList = arrayListCreateStringArrayList2;
                                    break;
                                } else {
                                    arrayListCreateStringArrayList = null;
                                    break;
                                }
                            case 24:
                                strF29 = ViewBindings.createString(parcel, i24);
                                break;
                            case 25:
                                str = ViewBindings.createString(parcel, i24);
                                break;
                            case 26:
                                str2 = ViewBindings.createString(parcel, i24);
                                break;
                        }
                    } else {
                        strF34 = ViewBindings.createString(parcel, i24);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // The 24 arguments are in ascending id order from 2 to 27, leaving out ids 17 and
                // 20.
                return new TransferOptions(strF22, strF23, strF24, strF25, jN02, jN03, strF26, zJ010, zJ012, jN07, strF27, jN04, jN05, iM015, zJ011, zJ013, strF28, boolValueOf, jN06, arrayListCreateStringArrayList, strF29, str, str2, strF34);
            case 28:
                Intent intent2 = null;
                iT0 = ViewBindings.readHeader(parcel);
                i = 0;
                iM0 = 0;
                while (parcel.dataPosition() < iT0) {
                    int i25 = parcel.readInt();
                    char c16 = (char) i25;
                    if (c16 == 1) {
                        i = ViewBindings.readInt(parcel, i25);
                    } else if (c16 == 2) {
                        iM0 = ViewBindings.readInt(parcel, i25);
                    } else if (c16 != 3) {
                        ViewBindings.skipField(parcel, i25);
                    } else {
                        intent2 = (Intent) ViewBindings.createParcelable(parcel, i25, Intent.CREATOR);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Arguments follow field ids 1, 2 and 3 in order.
                return new action.ActionRecord(i, iM0, intent2);
            default:
                ArrayList arrayListCreateStringArrayList3 = null;
                iT0 = ViewBindings.readHeader(parcel);
                str = null;
                while (parcel.dataPosition() < iT0) {
                    int i26 = parcel.readInt();
                    char c17 = (char) i26;
                    if (c17 == 1) {
                        // Field 1 is a string list framed like the other lists: a zero size gives
                        // null, otherwise the cursor is moved to start + size after the list is
                        // read.
                        int iP010 = ViewBindings.readSize(parcel, i26);
                        int iDataPosition6 = parcel.dataPosition();
                        if (iP010 != 0) {
                            ArrayList<String> arrayListCreateStringArrayList4 = parcel.createStringArrayList();
                            parcel.setDataPosition(iP010 + iDataPosition6);
                            arrayListCreateStringArrayList3 = arrayListCreateStringArrayList4;
                        } else {
                            arrayListCreateStringArrayList3 = null;
                        }
                    } else if (c17 != 2) {
                        ViewBindings.skipField(parcel, i26);
                    } else {
                        str = ViewBindings.createString(parcel, i26);
                    }
                }
                ViewBindings.ensureAtEnd(parcel, iT0);
                // Reached for index 29 and every unlisted index; arguments are field 1 then field
                // 2.
                return new action.TokenList(arrayListCreateStringArrayList3, str);
        }
    }

    /**
     * Writes a ClientSettings using ids 1 to 8 and 10 to 15, the ids the index-16 reader accepts,
     * so id 9 is never written. The value returned by the first c_2 call is kept in iZ and passed
     * to the last one, with every field written between them. i is forwarded only to the calls for
     * the scopes, the account and the two feature arrays.
     */
    public static void writeSettings(ClientSettings clientSettings, Parcel parcel, int i) {
        int iZ = c_2.Z(parcel, 20293);
        c_2.S(parcel, 1, clientSettings.version);
        c_2.S(parcel, 2, clientSettings.serviceId);
        c_2.S(parcel, 3, clientSettings.clientVersion);
        c_2.V(parcel, 4, clientSettings.callingPackage);
        c_2.R(parcel, 5, clientSettings.binder);
        c_2.W(parcel, 6, clientSettings.scopes, i);
        c_2.Q(parcel, 7, clientSettings.extras);
        c_2.U(parcel, 8, clientSettings.account, i);
        // Fields 10 and 11 are both FeatureInfo arrays that the reader keeps as separate
        // constructor arguments, so exchanging these ids would exchange the two arrays on the
        // reading side.
        c_2.W(parcel, 10, clientSettings.features, i);
        c_2.W(parcel, 11, clientSettings.extraFeatures, i);
        c_2.P(parcel, 12, clientSettings.requestFlag);
        c_2.S(parcel, 13, clientSettings.requestCode);
        c_2.P(parcel, 14, clientSettings.extraFlag);
        c_2.V(parcel, 15, clientSettings.tag);
        // Receives iZ from the opening call and follows every field write.
        c_2.a0(parcel, iZ);
    }

    /**
     * Writes a TransferItem with ids 2 to 5, the ids the index-25 reader accepts; i is forwarded
     * only to the nested payload write, and no id 1 is written.
     */
    public static void writeOptions(TransferItem transferItem, Parcel parcel, int i) {
        int iZ = c_2.Z(parcel, 20293);
        c_2.V(parcel, 2, transferItem.name);
        c_2.U(parcel, 3, transferItem.payload, i);
        c_2.V(parcel, 4, transferItem.origin);
        c_2.T(parcel, 5, transferItem.timestamp);
        c_2.a0(parcel, iZ);
    }

    /**
     * Writes a TransferSummary for the type 26 reader. The boxed fields 4, 5 and 8 are written only
     * when non-null, so an absent field reads back as null.
     */
    public static void writeSummary(TransferSummary transferSummary, Parcel parcel) {
        // Fields 1 to 3 go through c_2 as in the other writers, while the boxed fields below write
        // their own header int and raw value.
        int iZ = c_2.Z(parcel, 20293);
        c_2.S(parcel, 1, transferSummary.version);
        c_2.V(parcel, 2, transferSummary.name);
        c_2.T(parcel, 3, transferSummary.timestamp);
        // Fields are written in ascending id order, though the reader dispatches by id and would
        // accept them in any order.
        Long l = transferSummary.longValue;
        if (l != null) {
            // header for field 4 with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        Float f = transferSummary.floatValue;
        if (f != null) {
            // header for field 5 with a 4-byte payload
            parcel.writeInt(262149);
            parcel.writeFloat(f.floatValue());
        }
        // Fields 6 and 7 sit between the two boxed groups so the ids stay ascending.
        c_2.V(parcel, 6, transferSummary.stringValue);
        c_2.V(parcel, 7, transferSummary.origin);
        Double d = transferSummary.doubleValue;
        if (d != null) {
            // header for field 8 with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        // Passed iZ from the opening call, after every field has been written.
        c_2.a0(parcel, iZ);
    }
}
