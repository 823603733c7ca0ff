#!/usr/bin/env python3
"""Android steps of the Maven build, which has no Android plugin.

  android.py unpack TARGET
      libs module: unpacks each AAR of TARGET/aar-files into TARGET/aars/<artifact>/, puts the classes of
      its classes.jar (and libs/*.jar) into TARGET/classes, and applies the text fix-ups that Debian's
      aapt (aapt1) needs to the library res folders.
  android.py resources TARGET LIBS_TARGET MANIFEST RES SRC_OUT
      app module: one aapt call that writes R.java for the app and for every library package into SRC_OUT,
      and TARGET/resources.ap_; then Robolectric's test_config.properties in TARGET/test-classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(target):
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(os.path.join(target, "aars"), ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aars", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                        continue
                    z.extract(entry, classes)
        fix_res(os.path.join(out, "res"))


def fix_res(res):
    """The four fix-ups of shared/BUILD.md for aapt1 on a library's res folder."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    for path in glob.glob(os.path.join(res, "layout*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if '"@id/' in text:
            open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))


def manifest_package(path):
    match = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return match.group(1) if match else None


def resources(target, libs_target, manifest, res, src_out):
    lib_res, packages = [], []
    for aar in sorted(glob.glob(os.path.join(libs_target, "aars", "*"))):
        pkg = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        if pkg:
            packages.append(pkg)
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            lib_res.append(os.path.join(aar, "res"))
    apk = os.path.join(target, "resources.ap_")
    os.makedirs(src_out, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "-J", src_out, "-M", manifest, "-S", res]
    for r in lib_res:
        cmd += ["-S", r]
    cmd += ["--auto-add-overlay", "-I", FRAMEWORK, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    # androidx.core reads ColorStateListItem_android_lStar, whose API 31 attr aapt1 cannot hold.
    for path in glob.glob(os.path.join(src_out, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        match = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\w+);", text)
        if match and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(match.group(0), match.group(0)
                                + "\n        public static final int ColorStateListItem_android_lStar=" + match.group(1) + ";")
            open(path, "w", encoding="utf-8").write(text)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(manifest), os.path.abspath(apk), manifest_package(manifest)))


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        resources(*sys.argv[2:7])
