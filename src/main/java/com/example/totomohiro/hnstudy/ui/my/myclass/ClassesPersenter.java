/*
 * Sits between the view and the interactor. getMajorData passes itself to the interactor as the
 * listener, and both result callbacks are forwarded unchanged to the ClassesView given at
 * construction. It holds no state beyond these two references.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import com.example.totomohiro.hnstudy.entity.MyClassBean;

public class ClassesPersenter implements ClassesInteractor.OnClassesInteractorLisenter{
    private ClassesInteractor classesInteractor;
    private ClassesView classesView;

    public ClassesPersenter(ClassesView classesView,ClassesInteractor classesInteractor) {
        this.classesView = classesView;
        this.classesInteractor=classesInteractor;
    }
    public void getMajorData() {
        classesInteractor.getListData(this);
    }

    @Override
    public void success(MyClassBean myClassBean) {
        classesView.success(myClassBean);
    }

    @Override
    public void error(int code, String message) {
        classesView.error(code,message);
    }
}
