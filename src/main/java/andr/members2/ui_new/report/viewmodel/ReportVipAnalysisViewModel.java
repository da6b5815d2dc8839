/*
 * Holds one repository created at construction and exposes it, typed as that repository, through
 * getRepository. It adds no requests or LiveData of its own.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseViewModel;
import andr.members2.ui_new.report.repository.ReportVipAnalysisRepository;

public class ReportVipAnalysisViewModel extends BaseViewModel<ReportVipAnalysisRepository> {
    private ReportVipAnalysisRepository repository;

    public ReportVipAnalysisViewModel() {
        repository = new ReportVipAnalysisRepository();
    }

    @Override
    public ReportVipAnalysisRepository getRepository() {
        return repository;
    }
}
