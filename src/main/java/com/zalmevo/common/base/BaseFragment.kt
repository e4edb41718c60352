/*
 * Builds each fragment's view binding in onCreateView and its view model in onViewCreated, by
 * reflection on the subclass's type arguments, then runs the setup hooks. The loading popup tracks
 * the view model's loadState while the view exists and the fragment is shown.
 */
package com.zalmevo.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.widget.toast.LoadingPopup
import java.lang.reflect.ParameterizedType
import org.koin.android.ext.android.get

abstract class BaseFragment<VB : androidx.viewbinding.ViewBinding, VM : BaseViewModel> : CommonFragment(), IBaseView {
    val TAG = "x-era f"


    open fun initRv() {

    }


    private fun registerLoadSir() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack observers.
        viewModel.loadState.observe(viewLifecycleOwner) { isShow ->
            if (isHidden) return@observe
            if (isShow) LoadingPopup.show(requireContext()) else LoadingPopup.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //反射创建viewmodel，dd依赖注入
        createViewModel()
        //绑定viewModel事件回调
        lifecycle.addObserver(viewModel)
        registerLoadSir()
        //初始化流程走的生命周期
        initParam(savedInstanceState)
        initViewObservable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val contentView = createViewBind(inflater, container)
        return contentView
    }

    private fun createViewModel() {
        //得到VM的字节码
        val type = javaClass.genericSuperclass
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
    lateinit var binding: VB

    /**
     * 反射创建VB实例
     *
     */
    private fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): View? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vb = type.actualTypeArguments[0]
            // Boolean::class.java is the primitive boolean, which matches the binding's
            // inflate(LayoutInflater, ViewGroup, boolean).
            val method = (vb as Class<*>).getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
            // Passing false leaves attaching the root to the fragment manager, which adds it to
            // the container itself.
            val invoke = method.invoke(null, inflater, container, false)
            binding = invoke as VB
            return binding.root
        }
        return null
    }


}
