/*
 * Function reference to ActivityReportItemBinding.bind, shared through the single instance and
 * used to bind the report-item screen's view.
 */
package report;

import android.view.View;

import app.ui.binding.ActivityReportItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReportItemBinderFunction extends FunctionReferenceImpl implements Function1 {

    public static final ReportItemBinderFunction instance = new ReportItemBinderFunction();

    public ReportItemBinderFunction() {
        // The name and signature passed here only describe the referenced method. invoke calls
        // bind directly.
        super(1, ActivityReportItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityReportItemBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        view = (View) obj;
        // A null view throws here instead of reaching bind.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityReportItemBinding.bind(view);
    }

}
