/*
 * Maps values to observable file data, with kind choosing one of two behaviours that share the
 * view model's attachment repository. Kind 0 turns a FileRecord into an observation of that
 * owner's file details, or null when an id is missing. Any other kind turns a Result holding
 * FileDetails into an observation of the like count stored for that file, read by a one-parameter
 * query on file_details. If the Result holds no details, that kind returns a fixed
 * LikeCountResponse instead.
 */
package app.details;

import androidx.lifecycle.t0_2;

import aj.c1_2;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import app.sync2.AttachmentRepository;
import app.sync2.Result;

import app.persistence.cursor.k3_2;

import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m3.r_2;

import app.persistence.cursor.FileDetailsCallable;
import app.persistence.cursor.FileDetailsDao;

import app.feature.lambda.m0_2;

public final class FileDetailsLambda extends Lambda implements Function1 {
    public final int kind;
    public final FileDetailsViewModel model;

    public FileDetailsLambda(FileDetailsViewModel fileDetailsViewModel, int i) {
        super(1);
        this.kind = i;
        this.model = fileDetailsViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Only 0 is matched, so every other kind value takes the like-count branch below.
        switch (this.kind) {
            case 0:
                FileRecord it = (FileRecord) obj;
                String str = it.fileId;
                String str2 = it.ownerId;
                // observeFileDetails needs both ids; if either is null the lambda returns null and
                // no source is built.
                if (str != null && str2 != null) {
                    return k3_2.G(this.model.attachmentRepository.observeFileDetails(str2, str), null, 3);
                }
                return null;
            default:
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                FileDetails fileDetails = (FileDetails) result.getValue();
                if (fileDetails != null) {
                    final AttachmentRepository attachmentRepository = this.model.attachmentRepository;
                    String id2 = fileDetails.getId();
                    attachmentRepository.getClass();
                    Intrinsics.checkNotNullParameter(id2, "id");
                    final FileDetailsDao fileDetailsDao = attachmentRepository.fileDetailsDao;
                    fileDetailsDao.getClass();
                    TreeMap treeMap = m0_2.n0;
                    // The single placeholder is bound to the file's own id below, so the query
                    // reads that row's likeCountResponse column.
                    final m0_2 query = r_2.a(1, "SELECT likeCountResponse FROM file_details WHERE id = ?");
                    if (id2 == null) {
                        query.D(1);
                    } else {
                        query.u(1, id2);
                    }
                    // Passing the file_details table name ties this observation to the same table
                    // the query reads.
                    return k3_2.G(c1_2.D(fileDetailsDao.db, new String[]{"file_details"}, new FileDetailsCallable(fileDetailsDao, query, 2)), null, 3);
                }
                // With no details there is no id to query, so a new t0_2 is handed a
                // LikeCountResponse built from 0 and false.
                t0_2 t0Var = new t0_2();
                t0Var.l(new LikeCountResponse(0, false, 3, null));
                return t0Var;
        }
    }
}
