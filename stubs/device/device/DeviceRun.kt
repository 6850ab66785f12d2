// Stand-in for the phone: runs the app under Robolectric from its launcher activity, driven by a script of user steps.
package device

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import artserver.ArtServer
import com.jess.arms.base.App
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Script steps, one a line (blank lines and lines starting with # are skipped):
 *   tap <id name or text>      click the view (or its nearest clickable parent)
 *   type <id name> <text>      put the text into the EditText; {sms} in the text stands for the
 *                              last SMS code the server printed
 *   menu <id name>             choose a toolbar or options menu item
 *   back                       press the back key
 *   pick <file>                copy a file of this computer onto the phone's storage (Pictures for
 *                              images, Movies for videos, Music for audio), where the pickers, the
 *                              camera and the microphone (Sound.kt) find it
 *   wait                       wait until the app is idle with its network replies delivered
 * After each step it prints the activity in front and the texts on screen (dialogs, toasts and
 * snackbars included) and writes a PNG of the screen. Run by the start command (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Microphone::class])
class DeviceRun {
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent?, val requestCode: Int?) {
        val activity: Activity get() = controller.get()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Screen>()
    private var toastsSeen = 0
    private lateinit var out: File

    @Test
    fun run() {
        val script = File(System.getProperty("device.script") ?: error("no script: -Ddevice.script=<file>"))
        out = File(System.getProperty("device.out") ?: "target/device").apply { mkdirs() }
        // a user who taps "allow" on every permission question
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
        // its storage: the free space of this computer's temporary folder (StatFs reads 0 unless told)
        val blocks = (File(System.getProperty("java.io.tmpdir")).usableSpace / ShadowStatFs.BLOCK_SIZE).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        ShadowStatFs.registerStats("/", blocks, blocks, blocks)
        // the media store lists what is on the phone's storage
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // its media player plays whatever the app gives it (Sound.kt)
        installMediaPlayer()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        open(launcher, null)
        settle(3)
        report(0, "start")
        script.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEachIndexed { i, line ->
                if (stack.isEmpty()) {
                    println("the app has closed; step left undone: $line")
                    return
                }
                // a user takes a moment between steps: a second passes on the phone (snackbars go)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                step(line)
                settle(if (line == "wait") 20 else 3)
                report(i + 1, line)
            }
    }

    private fun step(line: String) {
        val parts = line.split(Regex("\\s+"), limit = 2)
        val arg = parts.getOrElse(1) { "" }
        when (parts[0]) {
            "tap" -> click(find(arg) ?: error("nothing to tap: $arg"))
            "type" -> {
                val (name, text) = arg.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val view = find(name) as? EditText ?: error("no text field: $name")
                view.requestFocus()
                view.setText(text.replace("{sms}", smsCode()))
            }
            "menu" -> menu(id(arg))
            "back" -> back()
            "pick" -> pick(File(arg))
            "wait" -> Unit
            else -> error("unknown step: $line")
        }
    }

    /** the code of the last SMS the server "sent" (it prints them to its log) */
    private fun smsCode(): String =
        server.log.mapNotNull { Regex("SMS to .*code (\\d+)").find(it)?.groupValues?.get(1) }.lastOrNull() ?: ""

    // ---- activities ----

    private fun open(intent: Intent, requestCode: Int?) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            println("(leaves the app: $intent)")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1), false)
        }
        val below = stack.lastOrNull()
        below?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
        below?.controller?.stop()
        stack.add(Screen(controller, intent, requestCode))
    }

    private fun close(screen: Screen, resumeBelow: Boolean) {
        val controller = screen.controller
        controller.pause().stop().destroy()
        val below = stack.lastOrNull() ?: return
        if (screen.requestCode != null) {
            val shadow = shadowOf(screen.activity)
            shadowOf(below.activity).receiveResult(screen.intent, shadow.resultCode, shadow.resultIntent)
        }
        if (resumeBelow) below.controller.restart().resume()
    }

    /** Starts what the app asked to start and closes what finished, until nothing changes. */
    private fun follow(): Boolean {
        var changed = false
        while (true) {
            // Robolectric logs each start twice, with its request code (read through any activity)
            // and without; newest last
            val top = stack.lastOrNull()
            val forResult = top?.let { generateSequence { shadowOf(it.activity).nextStartedActivityForResult }.toList().reversed() }.orEmpty()
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            val finished = stack.filter { it.activity.isFinishing }
            for (screen in finished.reversed()) {
                val wasTop = screen === stack.last()
                stack.remove(screen)
                close(screen, wasTop)
            }
            started.forEachIndexed { i, intent -> open(intent, forResult.getOrNull(i)?.requestCode?.takeIf { it >= 0 }) }
            if (finished.isEmpty() && started.isEmpty()) break
            changed = true
        }
        return changed
    }

    /** Runs the main thread until it and the network have been quiet for [quiet] checks in a row. */
    private fun settle(quiet: Int) {
        val client = (app as App).appComponent.okHttpClient()
        var calm = 0
        var rounds = 0
        while (calm < quiet && rounds++ < 400) {
            shadowOf(Looper.getMainLooper()).idle()
            val moved = follow()
            val busy = client.dispatcher().runningCallsCount() > 0 || client.dispatcher().queuedCallsCount() > 0
            calm = if (moved || busy || !shadowOf(Looper.getMainLooper()).isIdle) 0 else calm + 1
            Thread.sleep(50)
        }
    }

    // ---- windows and views ----

    /** The windows of the activity in front (its own, its dialogs and popups), topmost last. */
    private fun windows(): List<Pair<View, WindowManager.LayoutParams>> {
        val top = stack.lastOrNull()?.activity ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        fun <T> field(name: String): List<T> =
            global.getDeclaredField(name).apply { isAccessible = true }.get(instance).let { @Suppress("UNCHECKED_CAST") ArrayList(it as List<T>) }
        val views = field<View>("mViews")
        val params = field<WindowManager.LayoutParams>("mParams")
        return views.indices.map { views[it] to params[it] }
            .filter { (view, _) -> view.isShown && (view === top.window.decorView || owner(view) === top) }
    }

    private fun owner(view: View): Activity? {
        // an activity's own window: its decor view's context (DecorContext) leads to the application
        stack.firstOrNull { it.activity.window.peekDecorView() === view }?.let { return it.activity }
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    private fun id(name: String): Int =
        app.resources.getIdentifier(name, "id", app.packageName).takeIf { it != 0 }
            ?: app.resources.getIdentifier(name, "id", "android").takeIf { it != 0 }
            ?: error("no such id: $name")

    private fun find(target: String): View? {
        val shown = windows().map { it.first }.reversed().flatMap { views(it) }.filter { it.isShown }
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        if (id != 0) shown.firstOrNull { it.id == id }?.let { return it }
        return shown.firstOrNull { it is TextView && it.text?.toString()?.trim() == target }
    }

    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    private fun click(view: View) {
        // a tap lands on what is shown there: on a view that takes no click, a clickable view inside
        // (a banner's page) first
        if (!view.isClickable && !view.hasOnClickListeners()) {
            views(view).firstOrNull { it !== view && (it.isClickable || it.hasOnClickListeners()) && it.isShown && it.getGlobalVisibleRect(Rect()) }
                ?.let { it.performClick(); return }
        }
        var v: View? = view
        while (v != null) {
            val parent = v.parent
            if (v.isClickable || v.hasOnClickListeners()) {
                v.performClick()
                return
            }
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            v = parent as? View
        }
        view.performClick()
    }

    private fun menu(itemId: Int) {
        val toolbar = windows().flatMap { views(it.first) }.filterIsInstance<Toolbar>()
            .firstOrNull { it.isShown && it.menu.findItem(itemId) != null }
        if (toolbar != null) {
            toolbar.menu.performIdentifierAction(itemId, 0)
        } else {
            check(shadowOf(stack.last().activity).clickMenuItem(itemId)) { "no menu item ${app.resources.getResourceEntryName(itemId)}" }
        }
    }

    private fun back() {
        val root = windows().last().first
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    private fun pick(file: File) {
        require(file.isFile) { "no such file: $file" }
        val extension = file.extension.lowercase()
        val folder = when {
            extension in setOf("mp4", "3gp", "mkv", "webm", "mov") -> Environment.DIRECTORY_MOVIES
            extension in AUDIO_EXTENSIONS -> Environment.DIRECTORY_MUSIC
            else -> Environment.DIRECTORY_PICTURES
        }
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(folder)
        dir.mkdirs()
        file.copyTo(File(dir, file.name), overwrite = true)
        println("on the phone: ${File(dir, file.name)}")
    }

    // ---- what the user sees ----

    private fun report(number: Int, line: String) {
        println("== step $number: $line")
        val top = stack.lastOrNull()
        println("activity: ${top?.activity?.javaClass?.name ?: "(none: the app has closed)"}")
        for ((root, params) in windows()) {
            val texts = views(root).filter { it.isShown && it is TextView && !it.text.isNullOrBlank() }
                .map { v -> (v as TextView).text.toString().replace('\n', ' ') + if (v is EditText) " [${name(v)}]" else "" }
            val kind = if (root === top?.activity?.window?.decorView) "screen" else "window"
            println("$kind: ${texts.joinToString(" | ")}")
        }
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsSeen).forEach { println("toast: ${text(it)}") }
        toastsSeen = toasts.size
        if (top != null) println("png: ${png(number)}")
    }

    private fun name(view: View): String = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""

    private fun text(toast: Toast): String =
        ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadowOf(toast))?.toString()
            ?: (toast.view as? TextView)?.text?.toString() ?: ""

    private fun png(number: Int): File {
        val metrics = app.resources.displayMetrics
        val w = metrics.widthPixels
        val h = metrics.heightPixels
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for ((root, params) in windows()) {
            if (root.width == 0 || root.height == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            }
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val gravity = params.gravity
            // as the window manager places them: no gravity centres a window
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> params.x
                Gravity.RIGHT -> w - root.width - params.x
                else -> (w - root.width) / 2 + params.x
            }
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> params.y
                Gravity.BOTTOM -> h - root.height - params.y
                else -> (h - root.height) / 2 + params.y
            }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File(out, "step-%02d.png".format(number))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }

    companion object {
        lateinit var server: ArtServer

        /** the stand-in server, on a free port of 127.0.0.1, before the app starts; it prints its log lines */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ArtServer.start(0)
            System.setProperty("art.server", server.url)
            println("art-school server stand-in: ${server.url}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
