/*
 * Shows a local PDF one page at a time. initView opens the file named by the pdf_address extra
 * read-only. startRender builds a PdfRenderer over that file and sets up the counter and the
 * prev/next buttons. renderPage then draws the current page into a fresh screen-sized bitmap,
 * which show puts in the image view. mCurrentPage is the shared cursor the buttons move within 0
 * to mPageCount-1. onDestroy closes the renderer before the descriptor it reads from.
 */
package com.veldazo.longyou.ui.activity.news.read_pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityReadPdfBinding
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import java.io.File
import kotlinx.coroutines.launch

class ReadPdfActivity : BaseActivity(R.layout.activity_read_pdf) {

    private var pdfAddress = ""
    private lateinit var binding: ActivityReadPdfBinding
    override fun initLayout(): View {
        binding = ActivityReadPdfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true,"详情")
        binding.topView.baseTopNav.let { StatusBarUtil.setPadding(this, it) }
        // If the extra is absent, toString on null yields the path "null", and opening that file
        // then throws.
        pdfAddress = intent.getStringExtra("pdf_address").toString()
        parcelfd = ParcelFileDescriptor.open(File(pdfAddress).also { file = it }, ParcelFileDescriptor.MODE_READ_ONLY)
        binding.btnPrev.setOnClickListener{
            renderPrev()
        }
        binding.btnNext.setOnClickListener{
            renderNext()
        }
        // Screen-sized starting bitmap; renderPage swaps in a new one for every page it draws.
        mBitmap = Bitmap.createBitmap(resources.displayMetrics.widthPixels,resources.displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
        startRender()
        show()
    }

    var renderer :PdfRenderer? = null
    var file: File? = null

    var parcelfd : ParcelFileDescriptor? = null
    var mBitmap:Bitmap? = null
    var mPageCount = 0
    var mCurrentPage = 0
    fun show(){
        if(mBitmap != null){
            binding.pdfView.setImageBitmap(mBitmap);
        }else{
            LogUtils.e("---------–no bitmap")
        }
    }
    private fun startRender(){
        renderer = if (parcelfd != null){
            PdfRenderer(parcelfd!!)
        }else{
            null
        }
        mPageCount = renderer!!.pageCount
        LogUtils.e("------------------------_"+mPageCount)
        // With one page or none, the buttons are hidden and the counter stays unset. Otherwise it
        // starts at "1/N", since mCurrentPage starts at 0.
        if(mPageCount <= 1){
            binding.btnPrev.visibility = View.GONE
            binding.btnNext.visibility = View.GONE
        }else{
            binding.pageContent.setText("1/"+mPageCount)
            binding.btnPrev.visibility = View.VISIBLE
            binding.btnNext.visibility = View.VISIBLE
        }
        renderPage()
    }

    private fun renderPrev(){
        if(mCurrentPage > 0){
            mCurrentPage-=1
            binding.pageContent.setText(""+(mCurrentPage+1)+"/"+mPageCount)
        }
        renderPage()
        LogUtils.e("-------------cp:"+mCurrentPage+",pcount:"+mPageCount)
    }

    private fun renderNext(){
        // At the last page, for example index 4 of 5 pages, the index stays at 4 and that same
        // page is simply redrawn.
        if(mCurrentPage < mPageCount-1){
            mCurrentPage+=1
            binding.pageContent.setText(""+(mCurrentPage+1)+"/"+mPageCount)
        }
        renderPage()
        LogUtils.e("-------------cp:"+mCurrentPage+",pcount:"+mPageCount)
    }

    private fun renderPage(){
        // lifecycleScope runs this on the main thread, so drawing and show touch views safely. The
        // page is closed right after drawing because PdfRenderer allows only one open page at a
        // time.
        lifecycleScope.launch {
            val page = renderer?.openPage(mCurrentPage)
            mBitmap = Bitmap.createBitmap(resources.displayMetrics.widthPixels,resources.displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
            page?.render(mBitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page?.close()
            show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        renderer?.close()
        renderer = null
        parcelfd?.close()
        parcelfd = null
    }

    override fun initData() {
    }


    override fun initListener() {
    }

}
