/*
 * Builds each subclass's view binding and view model by reflection from its type arguments, then
 * runs setup in a fixed order in onCreate. It shows or hides LoadingPopup as the view model's
 * loadState changes, and hides the popup on destroy.
 */
package com.zalmevo.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.widget.toast.LoadingPopup
import java.lang.reflect.ParameterizedType
import org.koin.android.ext.android.get

abstract class BaseActivity<VB : androidx.viewbinding.ViewBinding, VM : BaseViewModel> : CommonActivity(), IBaseView {
    val TAG = "x-era"
    lateinit var binding: VB


    open fun initRv() {

    }


    private fun registerLoadSir() {
        // The activity is the owner, so the popup follows loadState only while the activity is
        // alive; this needs viewModel, so it runs after createViewModel.
        viewModel.loadState.observe(this) { isShow ->
            if (isShow) LoadingPopup.show(this) else LoadingPopup.hide()
        }
    }

    open fun initTitleBar() {
    }

    open fun beforeSetContent() {
        setLightStatusBar(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingPopup.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //此方法放最前面
        beforeSetContent()
        ARouter.getInstance().inject(this)
        //通过反射创建binding类
        createViewBind()
        //反射创建viewmodel，dd依赖注入
        createViewModel()
        //绑定viewModel事件回调
        lifecycle.addObserver(viewModel)
        registerLoadSir()
        //初始化流程走的生命周期
        initParam(savedInstanceState)
        initViewObservable()
    }

    private fun createViewModel() {
        //得到VM的字节码
        val type = javaClass.genericSuperclass
        // Only a subclass that directly extends this class with concrete type arguments passes
        // this check; otherwise viewModel stays uninitialized and onCreate fails at addObserver.
        if (type is ParameterizedType) {
            val tvm = type.actualTypeArguments[1]
            //如果没有指定泛型参数，则默认使用BaseViewModel
            val tvmClass = (tvm as? Class<*>) ?: BaseViewModel::class.java
            //dd注入的参数  此处自定义了ViewModelFactory  一般情况不需要传递参数
            viewModel = ViewModelProvider(
                this, get<ViewModelFactory>()
            ).get(tvmClass as Class<VM>)
        }
    }

    lateinit var viewModel: VM

    /**
     * 反射创建VB实例
     *
     */
    private fun createViewBind() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vb = type.actualTypeArguments[0]
            // The binding class must have a static inflate(LayoutInflater), and its result becomes
            // the content view.
            val method = (vb as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            val invoke = method.invoke(null, this.layoutInflater)
            binding = invoke as VB
            setContentView(binding.root)
        }
    }
}
